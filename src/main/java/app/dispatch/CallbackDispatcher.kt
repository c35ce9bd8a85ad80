/*
 * Delivers each status to a destination picked by mode: mode 0 forwards it to the listener held in
 * target, mode 1 passes a StatusResult to an E7_2 target, and other modes notify the listeners
 * queued in PendingRegistry under target's string key.
 */
package app.dispatch

import com.google.android.gms.internal.mlkit_common.E7_2
import status.PendingRegistry
import status.StatusResult
import callback.ResultListener

class CallbackDispatcher : ResultListener {
    @JvmField
    val mode: Int
    @JvmField
    var target: Any? = null

    constructor() {
        this.mode = 0
    }

    constructor(mode: Int, target: Any?) {
        this.mode = mode
        this.target = target
    }

    override fun accept(status: Any?) {
        when (this.mode) {
            0 -> {
                // A null target, which the no-argument constructor leaves in place, reaches the
                // explicit exception below instead of failing in the cast.
                val listener = target as ResultListener?
                if (listener == null) {
                    throw NullPointerException("Listener is not set.")
                }
                (target as ResultListener).accept(status)
            }

            1 -> {
                var result = status as StatusResult?
                if (result == null) {
                    // Null becomes StatusResult(-3), so the target never receives null.
                    result = StatusResult(-3)
                }
                (target as E7_2).v(result)
            }

            else -> {
                val statusResult = status as StatusResult?
                // Take the waiting listeners under the lock, notify them outside it.
                val pendingListeners = synchronized(PendingRegistry.lock) {
                    val pending = PendingRegistry.pending
                    val listeners = pending.get(this.target as String?) as ArrayList<*>?
                    if (listeners == null) {
                        // Nothing queued under the key means no one is notified. Because the entry
                        // is removed before notifying, each queued list is delivered only once.
                        return
                    }
                    pending.remove(this.target as String?)
                    listeners
                }
                for (listener in pendingListeners) {
                    (listener as ResultListener).accept(statusResult)
                }
            }
        }
    }
}
