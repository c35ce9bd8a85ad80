// Stand-in for Compose's DrawTransform: inset moves the canvas by (left, top) and shrinks the draw size.
package androidx.compose.ui.graphics.drawscope

fun interface DrawTransform {
    fun inset(left: Float, top: Float, right: Float, bottom: Float)
}
