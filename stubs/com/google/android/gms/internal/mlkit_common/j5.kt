// Stand-in for the pigeon helper that wraps an error for a reply as [code, message, details].
package com.google.android.gms.internal.mlkit_common

import android.util.Log
import reporting.ErrorReport

object j5 {
    @JvmStatic
    fun a(error: Throwable): List<Any?> =
        if (error is ErrorReport) listOf(error.code, error.message, error.details)
        else listOf(error.javaClass.simpleName, error.toString(), "Cause: ${error.cause}, Stacktrace: ${Log.getStackTraceString(error)}")
}
