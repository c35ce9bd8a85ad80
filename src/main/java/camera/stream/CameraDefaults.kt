/*
 * Process-wide holder of device quirks. On first access it subscribes a quirk loader to the shared
 * quirk settings on a direct executor, so updates run on the notifying thread.
 */
package camera.stream

import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.QuirkSettingsHolder
import androidx.camera.core.impl.QuirkSettingsObserver
import androidx.camera.core.impl.Quirks
import androidx.camera.core.internal.compat.quirk.DeviceQuirksLoader
import com.google.common.util.concurrent.MoreExecutors

object CameraDefaults {

    @Volatile
    lateinit var all: Quirks

    init {
        // Registers a callback with the shared settings on the given executor.
        val settings = QuirkSettingsHolder.instance
        val executor = MoreExecutors.directExecutor()
        val callback = DeviceQuirksLoader(4)
        settings.observable.addObserver(executor, QuirkSettingsObserver(16, callback))
    }

    @JvmStatic
    fun getConfig(type: Class<*>): Quirk? = all.get(type)
}
