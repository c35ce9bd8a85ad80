package dispatch

import androidx.compose.animation.core.r
import androidx.compose.animation.core.s_2
import androidx.compose.animation.core.y_2

/** Kind 16: a vectorized animation spec that animates each dimension j with `spec.get(j)`. */
class KindedDelegate(val kind: Int, private val spec: Any) {
    private inline fun each(start: r, value: (Int, y_2) -> Float) =
        r(FloatArray(start.values.size) { value(it, (spec as s_2).get(it)) })

    /** The value at a play time. */
    fun d(timeNanos: Long, start: r, end: r, startVelocity: r) =
        each(start) { j, s -> s.value(timeNanos, start.values[j], end.values[j], startVelocity.values[j]) }

    /** The velocity at a play time. */
    fun o(timeNanos: Long, start: r, end: r, startVelocity: r) =
        each(start) { j, s -> s.velocity(timeNanos, start.values[j], end.values[j], startVelocity.values[j]) }

    /** The duration in nanoseconds: that of the slowest dimension. */
    fun i(start: r, end: r, startVelocity: r): Long = start.values.indices.maxOfOrNull {
        (spec as s_2).get(it).duration(start.values[it], end.values[it], startVelocity.values[it])
    } ?: 0L

    fun k(start: r, end: r, startVelocity: r) =
        each(start) { j, s -> s.endVelocity(start.values[j], end.values[j], startVelocity.values[j]) }
}
