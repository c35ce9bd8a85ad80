// Stand-in for CameraX's image-input config option key.
package androidx.camera.core.impl

object i0_2 {
    const val r0 = "imageInput.r0"
}
