// Stand-in for CameraX's capture callback, which the camera's user implements.
package androidx.camera.core.impl

abstract class p_2 {
    /** Capture progress of the request made from the capture config [captureConfigId]. */
    abstract fun d(captureConfigId: Int, progress: Int)
}
