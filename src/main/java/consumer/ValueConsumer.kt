/*
 * A functional interface that takes one nullable value, returning nothing.
 */
package consumer

fun interface ValueConsumer {
    fun accept(value: Any?)
}
