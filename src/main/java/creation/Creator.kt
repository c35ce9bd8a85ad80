/*
 * Something that makes and returns a non-null object on request.
 */
package creation

interface Creator {
    fun create(): Any
}
