// Stand-in for coil's EXIF input stream: reports plenty available, as ExifInterface stops reading at available().
package coil3.decode

import java.io.FilterInputStream
import java.io.InputStream

class ExifInterfaceInputStream(input: InputStream) : FilterInputStream(input) {
    override fun available() = 1 shl 30
}
