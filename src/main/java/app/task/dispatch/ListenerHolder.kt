package app.task.dispatch

/** One listener of a listener set, with the event flags of the current pass. */
class ListenerHolder(val listener: Any?) {
    var released = false
    val flags = HashSet<Int>()

    /** An iteration-finished event is due. */
    var notified = false
}
