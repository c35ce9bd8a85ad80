// Stand-ins for Compose graphics: Brush (p_2), ShaderBrush (q_2) and the unspecified colour (t_2).
package androidx.compose.ui.graphics

abstract class p_2

abstract class q_2 : p_2()

object t_2 {
    const val g = 16L
}
