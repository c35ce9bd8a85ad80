// Stand-in for CameraX's internal camera info: a camera state source whose d() is the camera id.
package androidx.camera.core.impl

import app.camera.support.CameraStateSource

interface G_2 : CameraStateSource {
    fun d(): String?
}
