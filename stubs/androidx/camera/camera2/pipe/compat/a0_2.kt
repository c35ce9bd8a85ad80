// Stand-in for CameraX's camera metadata: reads the device's camera characteristics.
package androidx.camera.camera2.pipe.compat

import android.hardware.camera2.CameraCharacteristics

class a0_2(private val characteristics: CameraCharacteristics) {
    fun <T> c(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
