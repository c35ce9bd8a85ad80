package listeners

fun interface Listener {
    fun onEvent(event: Any?)
}

/** The callback a registrar keeps; it hands each event on to the wrapped listener. */
class ListenerAdapter(private val listener: Listener) {
    fun onEvent(event: Any?) = listener.onEvent(event)
}
