// Stand-in for Compose's DrawTransform: inset moves the canvas by (left, top) and shrinks the draw size.
package androidx.window.core

fun interface f_2 {
    fun r(left: Float, top: Float, right: Float, bottom: Float)
}
