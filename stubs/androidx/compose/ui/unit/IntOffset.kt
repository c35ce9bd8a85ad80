// Stand-in for Compose's IntOffset helpers over a packed x (high 32 bits) and y.
package androidx.compose.ui.unit

object IntOffset {
    fun equals(first: Long, second: Long): Boolean = first == second

    fun toString(offset: Long): String = "(${(offset shr 32).toInt()}, ${offset.toInt()})"
}
