// Stand-in for androidx's ExifInterface: reads the tags with android.media.ExifInterface.
package androidx.exifinterface.media

import java.io.InputStream

class ExifInterface(input: InputStream) {
    private val exif = android.media.ExifInterface(input)

    fun getAttributeInt(tag: String, defaultValue: Int): Int = exif.getAttributeInt(tag, defaultValue)
}
