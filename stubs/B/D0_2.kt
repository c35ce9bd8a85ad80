// Stand-in for CameraX's device quirk loader: kind 4 loads the enabled quirks into CameraDefaults.all.
package B

import androidx.camera.core.impl.u0_2
import androidx.camera.core.impl.y0_2
import camera.stream.CameraDefaults

class D0_2(val kind: Int) {
    fun a(quirks: List<u0_2>) {
        CameraDefaults.all = y0_2(quirks)
    }
}
