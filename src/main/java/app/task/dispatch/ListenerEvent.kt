package app.task.dispatch

/** Delivers one event to one listener. */
fun interface ListenerEvent {
    fun invoke(listener: Any?)
}
