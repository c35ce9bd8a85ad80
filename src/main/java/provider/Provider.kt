/*
 * Supplies a value on demand; the result may be null.
 */
package provider

fun interface Provider {
    fun get(): Any?
}
