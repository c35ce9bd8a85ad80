// Stand-ins for Compose's snap fling: the approach animation (b_2), its runner (n_2) and its result (a_2).
package androidx.compose.foundation.gestures.snapping

import androidx.compose.animation.core.I_2
import androidx.compose.foundation.gestures.w0_2
import callback.UnaryCallback

interface b_2 {
    suspend fun j(scope: w0_2, offset: Float, velocity: Float, onStep: UnaryCallback): a_2
}

/** AnimationResult: the offset still to go and the animation's state. */
class a_2(val remainingOffset: Float, val state: Any?)

object n_2 {
    /** Animates state toward targetOffset; with no frame clock here no frame runs, so all of targetOffset remains. */
    fun c(scope: w0_2, targetOffset: Float, cancelOffset: Float, state: Any?, spec: I_2, onStep: UnaryCallback): Any =
        a_2(targetOffset, state)
}
