package camera.stream

import B.D0_2
import O4.g_2
import androidx.camera.core.impl.u0_2
import androidx.camera.core.impl.w0_2
import androidx.camera.core.impl.y0_2
import com.google.common.util.concurrent.MoreExecutors

object CameraDefaults {

    /**
     * Volatile so a write from the callback's executor is seen by other threads.
     */
    @Volatile
    lateinit var all: y0_2

    init {
        // Registers a callback with the shared settings on the given executor.
        val settings = w0_2.c
        val executor = MoreExecutors.directExecutor()
        val callback = D0_2(4)
        settings.a.f(executor, g_2(16, callback))
    }

    /**
     * Throws UninitializedPropertyAccessException if all has not been assigned yet.
     */
    @JvmStatic
    fun getConfig(type: Class<*>): u0_2? = all.b(type)
}
