// Stand-in for CameraX's surface-combination helper: pairs two sizes, the second as each config type.
package androidx.camera.camera2.adapter

import androidx.camera.core.impl.K0_2
import androidx.camera.core.impl.L0_2
import androidx.camera.core.impl.N0_2
import androidx.camera.core.impl.P0_2

object I_2 {
    val a = this

    fun a(first: L0_2, second: L0_2) = N0_2.entries.map {
        K0_2().apply {
            a(P0_2(N0_2.PRIV, first, P0_2.e))
            a(P0_2(it, second, P0_2.e))
        }
    }
}
