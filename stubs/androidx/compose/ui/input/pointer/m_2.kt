// Stand-in for Compose's PointerInputData: a pointer's uptime a, screen position b and down state c.
package androidx.compose.ui.input.pointer

class m_2(val a: Long, val b: Long, val c: Boolean)
