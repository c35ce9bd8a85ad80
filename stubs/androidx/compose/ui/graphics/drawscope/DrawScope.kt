// Stand-in for Compose's DrawScope, draw context and canvas (the renderer is a host): they draw through an android.graphics.Canvas.
package androidx.compose.ui.graphics.drawscope

import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.LayoutDirection

/** A draw scope over [canvas]; [size] packs the float width (high 32 bits) and height. */
class DrawScope(canvas: android.graphics.Canvas, size: Long, val layoutDirection: LayoutDirection = LayoutDirection.Ltr) {
    val drawContext = DrawContext(canvas, size)

    val size: Long get() = drawContext.size

    companion object {
        /** Draws the image's (0, 0, srcSize) into (0, 0, dstSize), sizes packed ints; the defaults of [mask] are kept. */
        fun drawImage(scope: DrawScope, image: ImageBitmap, srcSize: Long, dstSize: Long, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int, mask: Int) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.alpha = Math.round(alpha * 255)
            paint.colorFilter = colorFilter?.nativeColorFilter
            paint.isFilterBitmap = filterQuality != 0
            scope.drawContext.canvas.nativeCanvas.drawBitmap(image.bitmap, rect(srcSize), rect(dstSize), paint)
        }

        private fun rect(size: Long) = Rect(0, 0, (size shr 32).toInt(), size.toInt())
    }
}

/** The draw context: its canvas, and the transform whose inset moves the canvas and shrinks the size. */
class DrawContext(private val frameworkCanvas: android.graphics.Canvas, var size: Long) {
    val transform = DrawTransform { left, top, right, bottom ->
        frameworkCanvas.translate(left, top)
        val width = Float.fromBits((size shr 32).toInt()) - left - right
        val height = Float.fromBits(size.toInt()) - top - bottom
        size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    val canvas get() = androidx.compose.ui.graphics.Canvas(frameworkCanvas)
}
