package app.services

import app.results.ServiceResult

class ServiceClient {
    /** The last connection result handed to this client. */
    @Volatile
    var result: ServiceResult? = null
        private set

    fun handleResult(result: ServiceResult) {
        this.result = result
    }
}
