// Stand-in for coil's animation callbacks: one on start, one on end.
package coil3.gif

class AnimationCallback(private val start: (() -> Unit)?, private val end: (() -> Unit)?) {
    fun onAnimationStart() {
        start?.invoke()
    }

    fun onAnimationEnd() {
        end?.invoke()
    }
}
