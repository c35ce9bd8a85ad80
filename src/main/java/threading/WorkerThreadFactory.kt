package threading

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Makes the worker threads of a pool, named by the pool's kind and a running number.
 */
class WorkerThreadFactory(val kind: Int) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "worker-$kind-${count.incrementAndGet()}")
}
