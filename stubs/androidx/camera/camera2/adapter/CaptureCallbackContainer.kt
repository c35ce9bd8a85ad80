// Stand-in for CameraX's container of a framework capture callback: captures go straight to [captureCallback], so its own events do nothing.
package androidx.camera.camera2.adapter

import android.hardware.camera2.CameraCaptureSession
import androidx.camera.core.impl.CameraCaptureCallback
import capture.StateCallback

class CaptureCallbackContainer(@JvmField val captureCallback: CameraCaptureSession.CaptureCallback) : CameraCaptureCallback() {
    override fun onCaptureCompleted(captureConfigId: Int, result: CaptureResultAdapter?) = Unit

    override fun onCaptureFailed(captureConfigId: Int, failure: StateCallback?) = Unit

    override fun onCaptureProgress(captureConfigId: Int, progress: Int) = Unit
}
