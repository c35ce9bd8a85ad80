/*
 * Painter that draws the top-left region of a bitmap, of size srcSize, stretched to the draw
 * scope's size. It keeps alpha and color filter itself, so Painter never needs an offscreen layer
 * for it. It passes both to DrawScope.drawImage with a filter quality that stays Low.
 */
package graphics.painter

import android.graphics.Bitmap
import androidx.camera.camera2.adapter.b0_2
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

class BitmapPainter(
    private val image: ImageBitmap,
    private val srcSize: Long,
) : Painter() {

    private var alpha: Float = 1.0f
    private var colorFilter: ColorFilter? = null

    private var filterQuality: Int = 1

    init {
        val bitmap: Bitmap = image.bitmap
        // The source rectangle always starts at the origin.
        val srcOffset = 0L
        // srcSize packs width in the high 32 bits and height in the low 32 bits. For a 100x50
        // bitmap, 100x50 passes but 101x50 throws IllegalArgumentException.
        require(
            (srcOffset shr 32).toInt() >= 0 && srcOffset.toInt() >= 0 &&
                (srcSize shr 32).toInt() >= 0 && (srcSize and 0xffffffffL).toInt() >= 0 &&
                (srcSize shr 32).toInt() <= bitmap.width && (srcSize and 0xffffffffL).toInt() <= bitmap.height
        )
    }

    private val size: Long = srcSize

    /**
     * Returning true keeps the value here and stops Painter from setting up its own paint and
     * layer.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        // Alpha and color filter are left out of equality and the hash.
        return image == other.image &&
            IntOffset.equals(0L, 0L) &&
            IntSize.equals(srcSize, other.srcSize) &&
            filterQuality == other.filterQuality
    }

    override fun hashCode(): Int {
        val result = b0_2.b(b0_2.b(image.hashCode() * 31, 31, 0L), 31, srcSize)
        return filterQuality.hashCode() + result
    }

    override fun toString(): String =
        "BitmapPainter(" +
            "image=$image, " +
            "srcOffset=${IntOffset.toString(0L)}, " +
            "srcSize=${IntSize.toString(srcSize)}, " +
            "filterQuality=${
                when (filterQuality) {
                    0 -> "None"
                    1 -> "Low"
                    2 -> "Medium"
                    3 -> "High"
                    else -> "Unknown"
                }
            }" +
            ")"

    /**
     * Reports srcSize as a float Size.
     */
    override val intrinsicSize: Long
        get() = IntSize.toSize(size)

    override fun onDraw(scope: DrawScope) {
        // Destination size rounded from the scope's float size.
        val dstSize = (Math.round(Float.fromBits((scope.size shr 32).toInt())).toLong() shl 32) or
            (Math.round(Float.fromBits((scope.size and 0xffffffffL).toInt())).toLong() and 0xffffffffL)
        DrawScope.drawImage(
            scope,
            image,
            srcSize,
            dstSize,
            alpha,
            colorFilter,
            filterQuality,
            328
        )
    }
}
