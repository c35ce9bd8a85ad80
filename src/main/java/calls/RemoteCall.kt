package calls

/** A call to a remote service: given the connected client, it makes the call and completes the task. */
interface RemoteCall {
    fun accept(client: Any?, completion: Any?)
}
