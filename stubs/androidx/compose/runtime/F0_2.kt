// Stand-in for Compose's recomposer: its state lock (`b`), state (`t`), close cause (`d`) and frame-clock waiter.
package androidx.compose.runtime

import kotlinx.coroutines.CancellableContinuation

class F0_2 {
    @JvmField
    val b = Any()

    @JvmField
    val t = MutableState(z0_2.Idle)

    @JvmField
    var d: Throwable? = null

    @JvmField
    var waiter: CancellableContinuation<Unit>? = null

    /** The waiter to resume, handed out once; none once the recomposer is shutting down. */
    fun t(): CancellableContinuation<Unit>? = if (t.value <= z0_2.ShuttingDown) null else waiter.also { waiter = null }
}
