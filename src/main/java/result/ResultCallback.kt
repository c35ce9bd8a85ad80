/*
 * Receives an activity result; a CallbackEntry holds one, possibly null.
 */
package result

fun interface ResultCallback {
    fun onActivityResult(result: Any?)
}
