// Stand-in for coil's image source: the bytes to decode, read through okio.
package coil3.decode

import java.io.Closeable
import okio.BufferedSource

class ImageSource(private val source: BufferedSource) : Closeable {
    fun source(): BufferedSource = source

    override fun close() = source.close()
}
