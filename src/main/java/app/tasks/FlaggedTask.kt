package app.tasks

import app.dispatch2.SerializersModuleBuilder
import app.results.ServiceResult

/** Kind 10 passes the result on to the builder's listener. */
class FlaggedTask(
    private val kind: Int,
    private val target: SerializersModuleBuilder,
    private val result: ServiceResult,
    flag: Boolean,
) : Runnable {
    override fun run() {
        if (kind == 10) target.notifyListener(result)
    }
}
