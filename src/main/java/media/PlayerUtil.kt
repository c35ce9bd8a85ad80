package media

import android.util.Log

object PlayerUtil {
    fun logWarning(tag: String, message: String) {
        Log.w(tag, message)
    }

    /** Throws [IllegalStateException] when [state] is false. */
    fun checkState(state: Boolean) = check(state)
}
