// Stand-in for CameraX's image-output config option keys.
package androidx.camera.core.impl

object j0_2 {
    const val s0 = "imageOutput.targetAspectRatio"
    const val A0 = "imageOutput.resolutionSelector"
}
