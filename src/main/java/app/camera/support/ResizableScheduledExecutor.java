/*
 * Lets callers keep one executor object while the pool behind it is swapped: updateCorePoolSize
 * replaces a shut-down pool and resizes the current one. Submission, scheduling and state queries
 * act on whichever pool is current inside the lock. awaitTermination and the invoke methods copy
 * the reference under the lock and block outside it, so a resize can run meanwhile. close() chains
 * shutdown, repeated awaitTermination and, on interrupt, shutdownNow through the wrapper's own
 * methods.
 */
package app.camera.support;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import threading.WorkerThreadFactory;

/**
 * A scheduled executor that wraps a {@link ScheduledThreadPoolExecutor} whose core pool size starts
 * at 1 and can be adjusted later using
 * {@link #updateCorePoolSize(androidx.camera.camera2.adapter.e_2)}. Every call is delegated to the
 * wrapped executor while holding {@link #lock}, except the waits, which only read it under the lock;
 * after a shutdown, a new pool is created on the next resize.
 */
public final class ResizableScheduledExecutor implements Executor, ScheduledExecutorService, AutoCloseable {
  /**
   * Static, so pools of every instance, including replacement pools, take threads from this one
   * factory.
   */
  public static final WorkerThreadFactory threadFactory = new WorkerThreadFactory(0);

  /**
   * Guards every read and write of executor; after construction, only updateCorePoolSize replaces
   * it.
   */
  public final Object lock = new Object();

  /**
   * A reference copied before a resize may point to a pool that has since been shut down and
   * replaced.
   */
  public ScheduledThreadPoolExecutor executor;

  public ResizableScheduledExecutor() {
    this.executor = new ScheduledThreadPoolExecutor(1, threadFactory);
    // A zero keep-alive lets threads beyond a lowered core size end as soon as they go idle.
    executor.setKeepAliveTime(0, TimeUnit.MILLISECONDS);
    // Refused tasks go to RejectionHandler instead of the default abort policy.
    executor.setRejectedExecutionHandler(new RejectionHandler());
  }

  /**
   * Updates the core pool size to the size of the adapter's {@code i()} list, or at least
   * {@code 1}. A shut down pool is replaced by a new one first.
   */
  public void updateCorePoolSize(androidx.camera.camera2.adapter.e_2 adapter) {
    // A null adapter fails here, before any lock or pool change.
    Objects.requireNonNull(adapter);
    final ThreadPoolExecutor currentExecutor;
    synchronized (lock) {
      // A pool ended by shutdown() or close() is swapped for a one-thread pool set up like the
      // constructor's; tasks of the old pool are not moved.
      if (executor.isShutdown()) {
        executor = new ScheduledThreadPoolExecutor(1, threadFactory);
        executor.setKeepAliveTime(0, TimeUnit.MILLISECONDS);
        executor.setRejectedExecutionHandler(new RejectionHandler());
      }
      // The snapshot lets the resize run after the lock is released: an i() list of 3 gives 3 core
      // threads and an empty list gives 1.
      currentExecutor = executor;
    }
    // The pool is resized outside the lock.
    currentExecutor.setCorePoolSize(Math.max(1, adapter.i().size()));
  }

  @Override
  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    // The lock is not held for the wait, so the pool's tasks can still call this wrapper.
    final ScheduledThreadPoolExecutor currentExecutor;
    synchronized (lock) {
      currentExecutor = executor;
    }
    return currentExecutor.awaitTermination(timeout, unit);
  }

  @Override
  public void close() {
    if ((Object) this == ForkJoinPool.commonPool()) {
      return;
    }
    // A pool that has already terminated is left as is.
    boolean terminated = isTerminated();
    if (!terminated) {
      shutdown();
      boolean interrupted = false;
      // Waits in one-day slices until the current pool reports termination.
      while (!terminated) {
        try {
          terminated = awaitTermination(1L, TimeUnit.DAYS);
        } catch (InterruptedException e) {
          // The first interrupt escalates to shutdownNow, cancelling queued work; later interrupts
          // only resume waiting.
          if (!interrupted) {
            shutdownNow();
            interrupted = true;
          }
        }
      }
      // Restores the interrupt status that the caught exception cleared.
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @Override
  public void execute(Runnable command) {
    // Null commands fail before the lock is taken.
    Objects.requireNonNull(command);
    synchronized (lock) {
      // Goes to whichever pool is current; after shutdown and before a resize, the task reaches
      // RejectionHandler.
      executor.execute(command);
    }
  }

  @Override
  public List invokeAll(Collection tasks) throws InterruptedException {
    final ScheduledThreadPoolExecutor currentExecutor;
    synchronized (lock) {
      currentExecutor = executor;
    }
    return currentExecutor.invokeAll(tasks);
  }

  @Override
  public Object invokeAny(Collection tasks) throws InterruptedException, ExecutionException {
    final ScheduledThreadPoolExecutor currentExecutor;
    synchronized (lock) {
      currentExecutor = executor;
    }
    return currentExecutor.invokeAny(tasks);
  }

  @Override
  public boolean isShutdown() {
    // Describes the current pool only, so it turns false again once a resize has replaced a
    // shut-down pool.
    synchronized (lock) {
      return executor.isShutdown();
    }
  }

  @Override
  public boolean isTerminated() {
    synchronized (lock) {
      return executor.isTerminated();
    }
  }

  @Override
  public ScheduledFuture schedule(Runnable command, long delay, TimeUnit unit) {
    synchronized (lock) {
      return executor.schedule(command, delay, unit);
    }
  }

  @Override
  public ScheduledFuture scheduleAtFixedRate(
      Runnable command, long initialDelay, long period, TimeUnit unit) {
    synchronized (lock) {
      return executor.scheduleAtFixedRate(command, initialDelay, period, unit);
    }
  }

  @Override
  public ScheduledFuture scheduleWithFixedDelay(
      Runnable command, long initialDelay, long delay, TimeUnit unit) {
    synchronized (lock) {
      return executor.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
  }

  @Override
  public void shutdown() {
    synchronized (lock) {
      executor.shutdown();
    }
  }

  @Override
  public List shutdownNow() {
    synchronized (lock) {
      // Returns the queued tasks that never started on the current pool.
      return executor.shutdownNow();
    }
  }

  @Override
  public Future submit(Callable task) {
    synchronized (lock) {
      return executor.submit(task);
    }
  }

  @Override
  public List invokeAll(Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException {
    final ScheduledThreadPoolExecutor currentExecutor;
    synchronized (lock) {
      currentExecutor = executor;
    }
    return currentExecutor.invokeAll(tasks, timeout, unit);
  }

  @Override
  public Object invokeAny(Collection tasks, long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    final ScheduledThreadPoolExecutor currentExecutor;
    synchronized (lock) {
      currentExecutor = executor;
    }
    return currentExecutor.invokeAny(tasks, timeout, unit);
  }

  @Override
  public ScheduledFuture schedule(Callable callable, long delay, TimeUnit unit) {
    synchronized (lock) {
      return executor.schedule(callable, delay, unit);
    }
  }

  @Override
  public Future submit(Runnable task, Object result) {
    synchronized (lock) {
      return executor.submit(task, result);
    }
  }

  @Override
  public Future submit(Runnable task) {
    synchronized (lock) {
      return executor.submit(task);
    }
  }
}
