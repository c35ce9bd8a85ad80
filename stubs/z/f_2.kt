// Stand-in for a CameraX function that supplies an executor.
package z

import java.util.concurrent.Executor

class f_2(private val executor: Executor) : () -> Any? {
    override fun invoke(): Any? = executor
}
