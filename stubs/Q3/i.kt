// Stand-in for coil's bitmap extras: bitmap config (`b`), colour space (`c`), premultiplied (`d`), RGB_565 allowed (`g`).
package Q3

import android.graphics.Bitmap
import coil3.o_2
import coil3.o_2.Key
import coil3.request.Options

object i {
    val b = Key(Bitmap.Config.ARGB_8888)
    val c = Key(null)
    val d = Key(true)
    val g = Key(false)

    fun a(options: Options) = o_2.e(options, b) as Bitmap.Config

    fun b(options: Options) = o_2.e(options, c)
}
