// Stand-in for Compose's IntSize helpers over a packed width (high 32 bits) and height.
package androidx.compose.ui.unit

object IntSize {
    fun equals(first: Long, second: Long): Boolean = first == second

    fun toString(size: Long): String = "${(size shr 32).toInt()} x ${size.toInt()}"

    /** The packed float size of the same width and height. */
    fun toSize(size: Long): Long =
        ((size shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
            (size.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
}
