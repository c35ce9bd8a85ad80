// Stand-in for Compose's DrawScope, draw context and canvas (the renderer is a host): they draw through an android.graphics.Canvas.
package s0

import P0.l_2
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.ui.graphics.f_2
import androidx.compose.ui.graphics.g_2
import androidx.compose.ui.graphics.u_2

/** A draw scope over [canvas]; [size] packs the float width (high 32 bits) and height. */
class e_2(canvas: Canvas, size: Long, val layoutDirection: l_2 = l_2.Ltr) {
    private val context = DrawContext(canvas, size)

    fun e(): Long = context.size

    fun P(): DrawContext = context

    companion object {
        /** Draws the image's (0, 0, srcSize) into (0, 0, dstSize), sizes packed ints; the defaults of [mask] are kept. */
        fun S(scope: e_2, image: f_2, srcSize: Long, dstSize: Long, alpha: Float, colorFilter: u_2?, filterQuality: Int, mask: Int) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.alpha = Math.round(alpha * 255)
            paint.colorFilter = colorFilter?.a
            paint.isFilterBitmap = filterQuality != 0
            scope.context.W().a.drawBitmap(image.a, rect(srcSize), rect(dstSize), paint)
        }

        private fun rect(size: Long) = Rect(0, 0, (size shr 32).toInt(), size.toInt())
    }
}

/** The draw context: its canvas, and in [c] the transform whose inset moves the canvas and shrinks the size. */
class DrawContext(private val canvas: Canvas, var size: Long) {
    val c = androidx.window.core.f_2 { left, top, right, bottom ->
        this.canvas.translate(left, top)
        val width = Float.fromBits((this.size shr 32).toInt()) - left - right
        val height = Float.fromBits(this.size.toInt()) - top - bottom
        this.size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    fun W(): DrawCanvas = DrawCanvas(canvas)
}

/** Compose's canvas: [d] saves a layer, [m] restores. */
class DrawCanvas(@JvmField val a: Canvas) {
    fun d(bounds: RectF, paint: g_2) {
        a.saveLayer(bounds, paint.a)
    }

    fun m() = a.restore()
}
