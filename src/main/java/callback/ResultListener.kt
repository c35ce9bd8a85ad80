/*
 * A functional interface accepting one status value of any type.
 */
package callback

fun interface ResultListener {
    fun accept(status: Any?)
}
