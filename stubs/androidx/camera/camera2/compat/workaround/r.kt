// Stand-in for a CameraX camera2 workaround: `b` gives the camera's quirks.
package androidx.camera.camera2.compat.workaround

import androidx.camera.core.impl.y0_2

class r(@JvmField val b: Quirks) {
    fun interface Quirks {
        fun a(): y0_2
    }
}
