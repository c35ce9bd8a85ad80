// Stand-in for Compose's IntSize helpers over a packed width (high 32 bits) and height.
package P0

object k_2 {
    fun a(first: Long, second: Long): Boolean = first == second

    fun b(size: Long): String = "${(size shr 32).toInt()} x ${size.toInt()}"
}
