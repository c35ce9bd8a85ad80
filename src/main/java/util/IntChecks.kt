/*
 * Rejects negative ints with IllegalArgumentException naming the value; zero passes.
 */
package util

object IntChecks {
    @JvmStatic
    fun check(value: Int) = require(value >= 0) { "Negative value: $value" }
}
