// Stand-ins for Compose's animation specs: vectors (r), vectorized specs (X_2), one float spec per dimension (s_2, y_2), a float spring (z_2), the animation state (d_2) and the float spec type (I_2).
package androidx.compose.animation.core

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.sqrt

/** AnimationVector: its float components. */
class r(val values: FloatArray)

/** Vectorized spec: the value (d) and velocity (o) at a play time, the duration (i) and the end velocity (k). */
interface X_2 {
    fun a()

    fun d(timeNanos: Long, start: r, end: r, startVelocity: r): r

    fun o(timeNanos: Long, start: r, end: r, startVelocity: r): r

    fun i(start: r, end: r, startVelocity: r): Long

    fun k(start: r, end: r, startVelocity: r): r
}

interface s_2 {
    fun get(index: Int): y_2
}

interface y_2 {
    fun value(timeNanos: Long, start: Float, end: Float, startVelocity: Float): Float

    fun velocity(timeNanos: Long, start: Float, end: Float, startVelocity: Float): Float

    fun duration(start: Float, end: Float, startVelocity: Float): Long

    fun endVelocity(start: Float, end: Float, startVelocity: Float) =
        velocity(duration(start, end, startVelocity), start, end, startVelocity)
}

/**
 * A critically damped spring: the distance to end is (x0 + (v0 + w x0) t) e^(-w t), w = sqrt(stiffness), t in
 * seconds. It ends when that distance is within visibilityThreshold.
 */
class z_2(val stiffness: Float, val visibilityThreshold: Float) : y_2 {
    private val w = sqrt(stiffness.toDouble())

    override fun value(timeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
        val t = timeNanos / 1e9
        return (end + (start - end + (startVelocity + w * (start - end)) * t) * exp(-w * t)).toFloat()
    }

    override fun velocity(timeNanos: Long, start: Float, end: Float, startVelocity: Float): Float {
        val t = timeNanos / 1e9
        return ((startVelocity - w * (startVelocity + w * (start - end)) * t) * exp(-w * t)).toFloat()
    }

    override fun duration(start: Float, end: Float, startVelocity: Float): Long {
        var t = 0L
        while (abs(value(t, start, end, startVelocity) - end) > visibilityThreshold) t += 1_000_000
        return t
    }
}

/** AnimationState of a float. */
class d_2(val value: Float, val velocity: Float) {
    companion object {
        /** [defaultsMask] marks the parameters left at their defaults. */
        fun a(initialValue: Float, initialVelocity: Float, defaultsMask: Int) = d_2(initialValue, initialVelocity)
    }
}

interface I_2
