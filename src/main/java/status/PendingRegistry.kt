package status

import callback.ResultListener

/** The listeners waiting for a status, by key; read and change them under lock. */
object PendingRegistry {
    val lock = Any()
    val pending = HashMap<String?, ArrayList<ResultListener>>()
}
