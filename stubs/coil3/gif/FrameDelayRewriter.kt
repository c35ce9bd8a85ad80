// Stand-in for coil's GIF frame-delay fix: frame delays under 20 ms become 100 ms, as browsers play them.
package coil3.gif

import coil3.decode.ImageSource
import okio.Buffer

object FrameDelayRewriter {
    fun rewrite(source: ImageSource, enforceMinimumFrameDelay: Boolean): ImageSource {
        if (!enforceMinimumFrameDelay) return source
        val bytes = source.use { it.source().inputStream().readBytes() }
        // A graphic control extension: 21 F9 04, a flags byte, then the delay in 1/100 s, low byte first.
        for (p in 0 until bytes.size - 5) {
            if (bytes[p] == 0x21.toByte() && bytes[p + 1] == 0xF9.toByte() && bytes[p + 2] == 4.toByte() &&
                bytes[p + 5] == 0.toByte() && (bytes[p + 4].toInt() and 0xFF) < 2
            ) {
                bytes[p + 4] = 10
            }
        }
        return ImageSource(Buffer().write(bytes))
    }
}
