/*
 * Runnable that releases background threads when it runs. target is cast to the type that type
 * selects, so a mismatched pair fails with ClassCastException. Each thread or executor gets a wait
 * of at most one second.
 */
package app.executor;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import android.os.HandlerThread;

/**
 * Stops a list of executors (type 0), a handler thread (type 1) or a single executor (any other type).
 */
public final class ShutdownTask implements Runnable {

    public final int type;
    public final Object target;

    public ShutdownTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        try {
            switch (type) {
                case 1: {
                    HandlerThread ht = (HandlerThread) target;
                    ht.quit();
                    // Waits at most 1000 ms after quit and returns even if the thread is still
                    // alive.
                    ht.join(1000L);
                    break;
                }
                case 0: {
                    ArrayList<ExecutorService> executors = (ArrayList<ExecutorService>) target;
                    // Every executor is interrupted before any is awaited, so they wind down
                    // together; each awaitTermination then waits up to one second, and a false
                    // result is ignored.
                    for (ExecutorService executor : executors) {
                        executor.shutdownNow();
                    }
                    for (ExecutorService executor : executors) {
                        executor.awaitTermination(1L, TimeUnit.SECONDS);
                    }
                    break;
                }
                default: {
                    ExecutorService executor = (ExecutorService) target;
                    executor.shutdownNow();
                    executor.awaitTermination(1L, TimeUnit.SECONDS);
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedException from join or awaitTermination leave
            // run unchanged, even though Runnable declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked under erasure, so it always succeeds and the throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
