/*
 * raise always throws IndexOutOfBoundsException with the given message.
 */
package errors

object Failures {
    fun raise(message: String): Nothing = throw IndexOutOfBoundsException(message)
}
