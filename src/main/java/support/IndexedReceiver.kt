/*
 * Takes one value at a time together with its position index.
 */
package support

fun interface IndexedReceiver {
    fun receive(index: Int, value: Any?)
}
