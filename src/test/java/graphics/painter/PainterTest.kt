/*
 * Checks Painter drawing on a Recorder canvas that logs layer, restore and bitmap calls as
 * strings. BitmapPainter draws its source rect scaled to the requested size, with alpha and color
 * filter set on its own paint. A painter that declines alpha and filter gets them through a
 * saveLayer around onDraw. BitmapPainter's size checks, equality and toString are covered too.
 */
package graphics.painter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PainterTest {
    /**
     * Each logged entry records the rects, the paint's alpha, whether a color filter is set and,
     * for bitmaps, whether bitmap filtering is on.
     */
    private class Recorder : Canvas() {
        val calls = ArrayList<String>()
        override fun saveLayer(bounds: RectF?, paint: Paint?): Int { calls += "layer $bounds ${paint?.alpha} ${paint?.colorFilter != null}"; return 1 }
        override fun restore() { calls += "restore" }
        override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: Rect, paint: Paint?) {
            calls += "bitmap $src $dst ${paint?.alpha} ${paint?.colorFilter != null} ${paint?.isFilterBitmap}"
        }
    }

    /**
     * Packs the raw float bits with width in the high 32 bits and height in the low 32. For
     * example, size(8f, 4f) carries 8f above 4f.
     */
    private fun size(w: Float, h: Float) = (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)
    private val image = ImageBitmap(Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888))
    private val filter = ColorFilter(PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN))

    @Test
    fun bitmapPainterDrawsBitmapScaledIntoScope() {
        val canvas = Recorder()
        val scope = DrawScope(canvas, size(10f, 10f))
        // The source size packs integers the same way, so 4 shl 32 or 2 means 4 x 2, the whole
        // bitmap.
        val painter = BitmapPainter(image, (4L shl 32) or 2)
        painter.draw(scope, size(8f, 4f), 1f, null)
        // Alpha 0.5 shows up as paint alpha 128, and the filter is set on the bitmap paint.
        painter.draw(scope, size(10f, 10f), 0.5f, filter)
        assertEquals(listOf(
            "bitmap Rect(0, 0 - 4, 2) Rect(0, 0 - 8, 4) 255 false true",
            "bitmap Rect(0, 0 - 4, 2) Rect(0, 0 - 10, 10) 128 true true"
        ), canvas.calls)
    }

    @Test
    fun declinedAlphaAndFilterGoThroughLayer() {
        val canvas = Recorder()
        val scope = DrawScope(canvas, size(8f, 4f))
        val painter = object : Painter() {
            override val intrinsicSize = size(8f, 4f)
            override fun onDraw(scope: DrawScope) { canvas.calls += "draw" }
        }
        // Five cases. Alpha 0.5 draws through a layer of alpha 128. Alpha 0 and width 0 draw
        // nothing. Full alpha with no filter draws directly. A filter draws through a layer with
        // alpha 255 and the filter.
        for ((w, alpha, f) in listOf(Triple(8f, 0.5f, null), Triple(8f, 0f, null), Triple(0f, 1f, null), Triple(8f, 1f, null), Triple(8f, 1f, filter))) {
            painter.draw(scope, size(w, 4f), alpha, f)
        }
        assertEquals(listOf(
            "layer RectF(0.0, 0.0, 8.0, 4.0) 128 false", "draw", "restore",
            "draw",
            "layer RectF(0.0, 0.0, 8.0, 4.0) 255 true", "draw", "restore"
        ), canvas.calls)
    }

    @Test
    fun bitmapPainterChecksSourceSizeAndCompares() {
        // A source width of 5 or a height of 3 exceeds the 4 x 2 bitmap and is rejected.
        assertThrows(IllegalArgumentException::class.java) { BitmapPainter(image, (5L shl 32) or 2) }
        assertThrows(IllegalArgumentException::class.java) { BitmapPainter(image, (4L shl 32) or 3) }
        val painter = BitmapPainter(image, (4L shl 32) or 2)
        val same = BitmapPainter(image, (4L shl 32) or 2).apply { applyAlpha(0.5f) }
        // Equality and hashCode ignore alpha that has been applied.
        assertEquals(painter, same)
        assertEquals(painter.hashCode(), same.hashCode())
        assertNotEquals(painter, BitmapPainter(image, (4L shl 32) or 1))
        // A new ImageBitmap over the same Bitmap counts as a different image.
        assertNotEquals(painter, BitmapPainter(ImageBitmap(image.bitmap), (4L shl 32) or 2))
        // The default source offset is (0, 0) and the default filter quality is Low.
        assertEquals("BitmapPainter(image=$image, srcOffset=(0, 0), srcSize=4 x 2, filterQuality=Low)", painter.toString())
    }
}
