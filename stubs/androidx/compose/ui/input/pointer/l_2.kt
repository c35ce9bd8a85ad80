// Stand-in for Compose's PointerInputChange: one pointer's current and previous state.
package androidx.compose.ui.input.pointer

class l_2(
    val id: Long, val uptime: Long, val position: Long, val pressed: Boolean, val pressure: Float,
    val previousUptime: Long, val previousPosition: Long, val previousPressed: Boolean,
    val type: Int, val historical: List<Any?>, val scrollDelta: Long, val originalPosition: Long,
)
