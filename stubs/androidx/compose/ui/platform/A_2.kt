// Stand-in for Compose's PositionCalculator: C maps a packed screen position to a local one.
package androidx.compose.ui.platform

interface A_2 {
    fun C(positionOnScreen: Long): Long
}
