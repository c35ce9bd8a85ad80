// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes or fails its future.
package androidx.concurrent.futures

import java.util.concurrent.CompletableFuture

class CallbackToFutureAdapter {
    class Completer<T> {
        @JvmField val future = CompletableFuture<T?>()

        fun set(value: T?) = future.complete(value)

        fun setException(failure: Throwable) = future.completeExceptionally(failure)
    }
}
