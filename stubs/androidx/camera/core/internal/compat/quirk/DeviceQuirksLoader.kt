// Stand-in for CameraX's device quirk loader: kind 4 loads the enabled quirks into CameraDefaults.all.
package androidx.camera.core.internal.compat.quirk

import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks
import camera.stream.CameraDefaults

class DeviceQuirksLoader(val kind: Int) {
    fun loadQuirks(quirks: List<Quirk>) {
        CameraDefaults.all = Quirks(quirks)
    }
}
