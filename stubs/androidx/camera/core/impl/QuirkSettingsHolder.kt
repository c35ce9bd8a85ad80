// Stand-in for CameraX's quirk settings holder: its observable holds the quirks to enable and tells its observers.
package androidx.camera.core.impl

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class QuirkSettingsHolder {
    val observable = StateObservable()

    class StateObservable {
        @Volatile
        private var quirks: List<Quirk> = emptyList()
        private val observers = CopyOnWriteArrayList<Pair<Executor, QuirkSettingsObserver>>()

        /** Registers the observer and hands it the current settings at once. */
        fun addObserver(executor: Executor, observer: QuirkSettingsObserver) {
            observers += executor to observer
            val current = quirks
            executor.execute { observer.onChanged(current) }
        }

        fun set(quirks: List<Quirk>) {
            this.quirks = quirks
            for ((executor, observer) in observers) executor.execute { observer.onChanged(quirks) }
        }
    }

    companion object {
        val instance = QuirkSettingsHolder()
    }
}
