// Stand-in for Compose's IntOffset helpers over a packed x (high 32 bits) and y.
package P0

object i {
    fun a(first: Long, second: Long): Boolean = first == second

    fun d(offset: Long): String = "(${(offset shr 32).toInt()}, ${offset.toInt()})"
}
