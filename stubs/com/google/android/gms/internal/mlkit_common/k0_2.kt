// Stand-in for a direct executor: runs each task on the calling thread.
package com.google.android.gms.internal.mlkit_common

import java.util.concurrent.Executor

object k0_2 {
    @JvmStatic
    fun a(): Executor = Executor { it.run() }
}
