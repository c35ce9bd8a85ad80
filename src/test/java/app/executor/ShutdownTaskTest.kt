/*
 * Runs ShutdownTask in three kinds: 0 stops a list of executors, 2 a single executor and 1 a
 * HandlerThread. Each check expects the target to have fully stopped by the time run returns.
 */
package app.executor

import android.os.HandlerThread
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ShutdownTaskTest {
    @Test
    fun stopsExecutorsAndHandlerThreads() {
        val pools = arrayListOf(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(2))
        // Every pool is busy with a long sleep when ShutdownTask runs; runCatching keeps an
        // interrupted sleep from surfacing as an error.
        pools.forEach { it.execute { runCatching { Thread.sleep(10_000) } } }
        ShutdownTask(0, pools).run()
        assertTrue(pools.all { it.isTerminated })

        val single = Executors.newSingleThreadExecutor()
        ShutdownTask(2, single).run()
        assertTrue(single.isTerminated)

        val thread = HandlerThread("t").apply { start() }
        // HandlerThread.getLooper blocks until the thread has created its looper, so the quit
        // below has a running loop to end.
        thread.looper
        ShutdownTask(1, thread).run()
        assertFalse(thread.isAlive)
    }
}
