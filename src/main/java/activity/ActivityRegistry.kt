package activity

import android.app.Instrumentation
import android.content.Intent
import result.CallbackEntry

/**
 * The activity-result registry. [pendingResults] keeps the results that arrived while no callback
 * was registered; [parsedResults] is cleared of them.
 */
class ActivityRegistry {
    val requestKeys = HashMap<Int, String>()
    val callbacks = HashMap<String, CallbackEntry>()
    val parsedResults = HashMap<String, Any?>()
    val pendingResults = HashMap<String, Any?>()
    val launchedKeys = HashSet<String>()

    /** Delivers an activity's result to the callback of its request code's key, once a launch. */
    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val key = requestKeys[requestCode] ?: return
        val result = Instrumentation.ActivityResult(resultCode, data)
        val callback = callbacks[key]?.callback
        if (callback == null) {
            parsedResults.remove(key)
            pendingResults[key] = result
        } else if (launchedKeys.remove(key)) {
            callback.onActivityResult(result)
        }
    }
}
