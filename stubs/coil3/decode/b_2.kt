// Stand-in for coil's exception-catching source: a read failure is kept in `c` and ends the stream.
package coil3.decode

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class b_2(delegate: Source) : ForwardingSource(delegate) {
    @JvmField
    var c: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        c = e
        -1
    }
}
