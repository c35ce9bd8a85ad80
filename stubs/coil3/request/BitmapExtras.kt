// Stand-in for coil's bitmap extras: bitmap config, colour space, premultiplied alpha and whether RGB_565 is allowed.
package coil3.request

import android.graphics.Bitmap
import coil3.Extras.Key

object BitmapExtras {
    val bitmapConfig = Key(Bitmap.Config.ARGB_8888)
    val colorSpace = Key(null)
    val premultipliedAlpha = Key(true)
    val allowRgb565 = Key(false)

    fun bitmapConfig(options: Options) = options.getExtra(bitmapConfig) as Bitmap.Config

    fun colorSpace(options: Options) = options.getExtra(colorSpace)
}
