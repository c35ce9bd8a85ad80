// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer: completes or fails its future.
package androidx.concurrent.futures

import java.util.concurrent.CompletableFuture

class h_2<T> {
    @JvmField val future = CompletableFuture<T?>()

    fun a(value: T?) = future.complete(value)

    fun c(failure: Throwable) = future.completeExceptionally(failure)
}
