package app.dispatch

import app.camera.support.Request

/** Whether a connection is [ready], and the [client] that opens it. */
class ConnectionState(var ready: Boolean, val client: Client) {
    fun interface Client {
        /** Opens the connection that [request] describes; throws a RuntimeException when it fails. */
        fun connect(request: Request?)
    }
}
