package result

/** The callback registered under a request key. */
class CallbackEntry(val callback: ResultCallback?)
