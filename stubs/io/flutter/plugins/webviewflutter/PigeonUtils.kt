// Stand-in for the web view plugin's pigeon helper that wraps an error for a reply as [code, message, details].
package io.flutter.plugins.webviewflutter

import android.util.Log
import reporting.ErrorReport

object PigeonUtils {
    @JvmStatic
    fun wrapError(error: Throwable): List<Any?> =
        if (error is ErrorReport) listOf(error.code, error.message, error.details)
        else listOf(error.javaClass.simpleName, error.toString(), "Cause: ${error.cause}, Stacktrace: ${Log.getStackTraceString(error)}")
}
