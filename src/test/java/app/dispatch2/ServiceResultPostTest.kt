/*
 * Shows that postEvent delivers later rather than at once. It posts to the ServiceManager's
 * handler, and the result reaches the client registered under the builder's key only after the
 * main looper runs.
 */
package app.dispatch2

import android.os.Handler
import android.os.Looper
import app.results.ServiceResult
import app.services.ServiceClient
import app.services.ServiceKey
import app.services.ServiceManager
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServiceResultPostTest {
    @Test
    fun passesTheResultToTheKeysClientOnTheManagersHandler() {
        val looper = Looper.getMainLooper()
        val manager = ServiceManager(Handler(looper))
        val key = ServiceKey()
        val client = ServiceClient()
        manager.clients[key] = client
        val result = ServiceResult()
        SerializersModuleBuilder(manager, null, key).postEvent(result)
        assertNull(client.result)
        shadowOf(looper).idle()
        assertSame(result, client.result)

        // This key has no registered client, so the posted result goes nowhere and the earlier
        // client keeps the result it already had.
        SerializersModuleBuilder(manager, null, ServiceKey()).postEvent(ServiceResult())
        shadowOf(looper).idle()
        assertSame(result, client.result)
    }
}
