/*
 * Holds one value, possibly null, created only through of.
 */
package values

class ValueHolder private constructor(private val value: Any?) {
    fun get() = value

    companion object {
        @JvmStatic
        fun of(value: Any?) = ValueHolder(value)
    }
}
