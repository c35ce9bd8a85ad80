package app.listeners

import app.results.ServiceResult

/** Receives a service connection result; not [callback.ResultListener]. */
interface ResultListener {
    fun postEvent(result: ServiceResult)
}
