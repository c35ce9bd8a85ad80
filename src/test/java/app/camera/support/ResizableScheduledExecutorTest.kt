/*
 * Checks that ResizableScheduledExecutor sizes its pool from a camera id list, installs a new pool
 * after shutdown, and lets pool tasks call back into it while invokeAll and close wait. It also
 * checks RetryPolicy's flags.
 */
package app.camera.support

import androidx.camera.camera2.adapter.e_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class ResizableScheduledExecutorTest {
    @Test
    fun resizesFromTheCameraListAndReplacesAShutDownPool() {
        val executor = ResizableScheduledExecutor()
        executor.updateCorePoolSize(e_2(listOf("0", "1", "2")))
        // The core size follows the camera count: three ids give 3, and an empty list still gives
        // 1.
        assertEquals(3, executor.executor.corePoolSize)
        executor.updateCorePoolSize(e_2(emptyList()))
        assertEquals(1, executor.executor.corePoolSize)

        val first = executor.executor
        executor.shutdown()
        // A resize after shutdown installs a new pool, so the wrapper accepts work again.
        executor.updateCorePoolSize(e_2(listOf("0", "1")))
        assertNotSame(first, executor.executor)
        assertFalse(executor.isShutdown)
        assertEquals(2, executor.executor.corePoolSize)
        assertEquals("done", executor.schedule(java.util.concurrent.Callable { "done" }, 1, TimeUnit.MILLISECONDS).get())
        executor.close()
        assertTrue(executor.isTerminated)
    }

    @Test(timeout = 10_000)
    fun poolTasksCanCallTheWrapperWhileInvokeAllAndCloseWait() {
        val executor = ResizableScheduledExecutor()
        val results = executor.invokeAll(listOf(Callable { executor.isShutdown }))
        assertEquals(false, (results[0] as Future<*>).get())
        val started = CountDownLatch(1)
        // The latch makes sure the task is running when close is called, and the sleep keeps it
        // running. So close has to wait for a task that calls isShutdown.
        executor.execute { started.countDown(); Thread.sleep(200); executor.isShutdown }
        started.await()
        executor.close()
        assertTrue(executor.isTerminated)
    }

    @Test
    fun retryAndCompleteWithoutFailureExcludeEachOther() {
        assertTrue(RetryPolicy.RETRY_AFTER_500MS.shouldRetry)
        assertTrue(RetryPolicy.COMPLETE_WITHOUT_FAILURE.completeWithoutFailure)
        assertEquals(500L, RetryPolicy(500, true, false).delayMillis)
        // Asking to retry and to complete without failure together is refused with
        // IllegalArgumentException.
        assertTrue(runCatching { RetryPolicy(0, true, true) }.exceptionOrNull() is IllegalArgumentException)
    }
}
