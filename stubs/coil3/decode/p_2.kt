// Stand-in for coil's decode helpers: the paint that draws a turned or flipped bitmap.
package coil3.decode

import android.graphics.Paint

object p_2 {
    val a = Paint(Paint.FILTER_BITMAP_FLAG)
}
