// Stand-in for CameraX's internal camera info: a camera state source with its camera id.
package androidx.camera.core.impl

import app.camera.support.CameraStateSource

interface CameraInfoInternal : CameraStateSource {
    fun getCameraId(): String?
}
