// Stand-in for a CameraX observer: kind 16 hands each new quirk settings value to its callback.
package O4

import B.D0_2
import androidx.camera.core.impl.u0_2

class g_2(val kind: Int, private val callback: D0_2) {
    fun a(quirks: List<u0_2>) = callback.a(quirks)
}
