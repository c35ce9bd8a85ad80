// Stand-in for kotlinx.coroutines' completable deferred: f0 completes it with a failure.
package kotlinx.coroutines

fun interface r {
    fun f0(cause: Throwable)
}
