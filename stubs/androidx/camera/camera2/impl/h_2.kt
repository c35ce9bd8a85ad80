// Stand-in for CameraX's camera2 capture-config helper: reads the capture-config id of a capture request.
package androidx.camera.camera2.impl

import capture.CaptureEvent

class h_2 {
    companion object {
        @JvmStatic
        fun d(request: CaptureEvent?): Int = request!!.configId
    }
}
