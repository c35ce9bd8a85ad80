// Stand-in for CameraX's container of a framework capture callback: captures go straight to [a], so its own events do nothing.
package androidx.camera.camera2.adapter

import android.hardware.camera2.CameraCaptureSession
import androidx.camera.core.impl.p_2
import capture.StateCallback

class s_2(@JvmField val a: CameraCaptureSession.CaptureCallback) : p_2() {
    override fun b(captureConfigId: Int, result: A_2?) = Unit

    override fun c(captureConfigId: Int, failure: StateCallback?) = Unit

    override fun d(captureConfigId: Int, progress: Int) = Unit
}
