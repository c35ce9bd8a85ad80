/*
 * A static helper that passes type, size and use case, in that order, to one constructor.
 */
package support

import androidx.camera.core.impl.J0_2
import androidx.camera.core.impl.L0_2
import androidx.camera.core.impl.N0_2
import androidx.camera.core.impl.P0_2

object SurfaceConfigs {
    @JvmStatic
    fun create(type: N0_2, size: L0_2, useCase: J0_2) = P0_2(type, size, useCase)
}
