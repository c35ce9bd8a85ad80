// Stand-in for a CameraX camera2 workaround: `b` gives the camera's quirks.
package androidx.camera.camera2.compat.workaround

import androidx.camera.core.impl.Quirks

class r(@JvmField val b: CameraQuirks) {
    fun interface CameraQuirks {
        fun a(): Quirks
    }
}
