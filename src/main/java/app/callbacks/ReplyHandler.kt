package app.callbacks

import app.bridge.ReplyCallback

/** The reply of a WebViewClient callback of [kind] (26: onReceivedHttpError), handed to [callback]. */
class ReplyHandler(kind: Int, callback: (Any?) -> Any?) : ReplyCallback(kind, callback)
