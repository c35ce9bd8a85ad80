// Stand-in for CameraX's quirk settings holder: `c.a` holds the quirks to enable and tells its observers.
package androidx.camera.core.impl

import O4.g_2
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class w0_2 {
    val a = Settings()

    class Settings {
        @Volatile
        private var quirks: List<u0_2> = emptyList()
        private val observers = CopyOnWriteArrayList<Pair<Executor, g_2>>()

        /** Registers the observer and hands it the current settings at once. */
        fun f(executor: Executor, observer: g_2) {
            observers += executor to observer
            val current = quirks
            executor.execute { observer.a(current) }
        }

        fun set(quirks: List<u0_2>) {
            this.quirks = quirks
            for ((executor, observer) in observers) executor.execute { observer.a(quirks) }
        }
    }

    companion object {
        val c = w0_2()
    }
}
