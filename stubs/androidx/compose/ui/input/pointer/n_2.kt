// Stand-in for Compose's PointerInputEventData: id a, uptime b, screen position c, position d, down e, pressure f, type g, history i, scroll delta j, original position k.
package androidx.compose.ui.input.pointer

class n_2(
    val a: Long, val b: Long, val c: Long, val d: Long, val e: Boolean, val f: Float,
    val g: Int, val i: List<Any?>, val j: Long, val k: Long,
)
