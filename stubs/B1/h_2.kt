// Stand-in for androidx's ExifInterface: reads the tags with android.media.ExifInterface.
package B1

import android.media.ExifInterface
import java.io.InputStream

class h_2(input: InputStream) {
    private val exif = ExifInterface(input)

    fun c(default: Int, tag: String): Int = exif.getAttributeInt(tag, default)

    companion object {
        val v: String = ExifInterface.TAG_ORIENTATION
    }
}
