// Stand-in for coil's EXIF helpers: the paint that draws a turned or flipped bitmap.
package coil3.decode

import android.graphics.Paint

object ExifUtils {
    val paint = Paint(Paint.FILTER_BITMAP_FLAG)
}
