// Stand-in for CameraX's capture callback, which the camera's user implements.
package androidx.camera.core.impl

import androidx.camera.camera2.adapter.A_2
import capture.StateCallback

abstract class p_2 {
    /** The request made from the capture config [captureConfigId] completed with [result]. */
    abstract fun b(captureConfigId: Int, result: A_2?)

    /** The request made from the capture config [captureConfigId] failed with [failure]. */
    abstract fun c(captureConfigId: Int, failure: StateCallback?)

    /** Capture progress of the request made from the capture config [captureConfigId]. */
    abstract fun d(captureConfigId: Int, progress: Int)
}
