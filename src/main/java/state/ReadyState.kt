package state

import app.dispatch.ConnectionState

/** Whether a connection is [ready], and the [client] that opens it; kept apart from ConnectionState. */
class ReadyState(var ready: Boolean, val client: ConnectionState.Client)
