// Stand-in for the Flutter engine's method-call result, which the engine hands in with each call.
package channel

fun interface MethodResult {
    fun success(result: Any?)
}
