/*
 * Passes a WebView callback value to a Result callback, cast to Boolean? for kind 0 and to String?
 * otherwise.
 */
package app.bridge

import android.webkit.ValueCallback

class ValueCallbackAdapter(val kind: Int, val callback: (Result<Any?>) -> Unit) : ValueCallback<Any?> {
    override fun onReceiveValue(value: Any?) {
        when (kind) {
            0 -> callback(Result.success(value as Boolean?))
            else -> callback(Result.success(value as String?))
        }
    }
}
