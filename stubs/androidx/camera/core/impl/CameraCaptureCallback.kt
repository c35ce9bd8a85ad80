// Stand-in for CameraX's capture callback, which the camera's user implements.
package androidx.camera.core.impl

import androidx.camera.camera2.adapter.CaptureResultAdapter
import capture.StateCallback

abstract class CameraCaptureCallback {
    /** The request made from the capture config [captureConfigId] completed with [result]. */
    abstract fun onCaptureCompleted(captureConfigId: Int, result: CaptureResultAdapter?)

    /** The request made from the capture config [captureConfigId] failed with [failure]. */
    abstract fun onCaptureFailed(captureConfigId: Int, failure: StateCallback?)

    /** Capture progress of the request made from the capture config [captureConfigId]. */
    abstract fun onCaptureProgress(captureConfigId: Int, progress: Int)
}
