package channel

import app.dispatch.EntryKey

/** Handles one map entry under a key, when a DispatchRunnable runs. */
fun interface MessageCall {
    fun handle(key: EntryKey?, entry: Map.Entry<*, *>?)
}
