// Stand-in for coil's image source: the bytes to decode, read through okio.
package coil3.decode

import java.io.Closeable
import java.io.InputStream
import okio.BufferedSource
import okio.Source

class ImageSource(source: BufferedSource) : Closeable {
    private val buffered = Buffered(source)

    fun e0(): Buffered = buffered

    override fun close() = buffered.close()

    /** The source's bytes: an okio source that also reads as an InputStream (`k0`). */
    class Buffered(private val source: BufferedSource) : Source by source {
        fun k0(): InputStream = source.inputStream()
    }
}
