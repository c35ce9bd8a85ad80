package dispatch

/**
 * Two values tagged with their kind: a pointer event (payload: the pointers' data) or a renderer's event
 * dispatcher (payload: the listener's handler, or null; second: the listener).
 */
class KindedPair(val kind: Int, val payload: Any?, val second: Any?)
