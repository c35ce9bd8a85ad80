package app.services

import android.os.Handler
import java.util.concurrent.ConcurrentHashMap

/** Results are handled on [handler]'s thread and passed to the client registered under their key. */
class ServiceManager(val handler: Handler) {
    val clients = ConcurrentHashMap<ServiceKey, ServiceClient>()
}
