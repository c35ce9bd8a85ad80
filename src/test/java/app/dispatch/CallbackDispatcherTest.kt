/*
 * Checks CallbackDispatcher's three kinds: kind 0 hands a result to one listener, kind 1 completes
 * an E7_2 task with a status, and kind 2 delivers to the listeners waiting under a key in
 * PendingRegistry.
 */
package app.dispatch

import callback.ResultListener
import com.google.android.gms.internal.mlkit_common.E7_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import status.PendingRegistry
import status.StatusResult

class CallbackDispatcherTest {
    @Test
    fun deliversToOneListener() {
        val received = ArrayList<Any?>()
        val status = StatusResult(0)
        CallbackDispatcher(0, ResultListener { received.add(it) }).accept(status)
        assertEquals(listOf(status), received)
        // Built without a listener, accept throws NullPointerException.
        assertThrows(NullPointerException::class.java) { CallbackDispatcher().accept(status) }
    }

    @Test
    fun completesTheTaskWithAStatus() {
        val task = E7_2()
        val status = StatusResult(0)
        CallbackDispatcher(1, task).accept(status)
        assertSame(status, task.result)
        CallbackDispatcher(1, task).accept(null)
        // A null status completes the task with a status of code -3 instead.
        assertEquals(-3, task.result!!.code)
    }

    @Test
    fun deliversOnceToEveryListenerWaitingUnderTheKey() {
        val received = ArrayList<String>()
        synchronized(PendingRegistry.lock) {
            PendingRegistry.pending["key"] = arrayListOf(ResultListener { received.add("a") }, ResultListener { received.add("b") })
        }
        val dispatcher = CallbackDispatcher(2, "key")
        dispatcher.accept(StatusResult(0))
        // The second accept reaches nobody, because the listeners are delivered only once. A key
        // with no listeners is ignored without error.
        dispatcher.accept(StatusResult(0))
        CallbackDispatcher(2, "nobody").accept(StatusResult(0))
        assertEquals(listOf("a", "b"), received)
    }
}
