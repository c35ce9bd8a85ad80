// Stand-in for a CameraX observer: kind 16 hands each new quirk settings value to its callback.
package androidx.camera.core.impl

import androidx.camera.core.internal.compat.quirk.DeviceQuirksLoader

class QuirkSettingsObserver(val kind: Int, private val callback: DeviceQuirksLoader) {
    fun onChanged(quirks: List<Quirk>) = callback.loadQuirks(quirks)
}
