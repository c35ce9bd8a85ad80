// Stand-in for Kotlin's roundToInt.
package v7

import kotlin.math.roundToInt

object a_2 {
    fun a(value: Double): Int = value.roundToInt()
}
