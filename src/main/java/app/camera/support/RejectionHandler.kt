package app.camera.support

import android.util.Log
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

/**
 * Drops a task that the pool refuses (after a shutdown) and logs it.
 */
class RejectionHandler : RejectedExecutionHandler {
    override fun rejectedExecution(task: Runnable, executor: ThreadPoolExecutor) {
        Log.e("RejectionHandler", "Dropped $task: the executor is shut down")
    }
}
