// Stand-in for CameraX's use-case config option keys.
package androidx.camera.core.impl

object V0_2 {
    const val G0 = "useCase.surfaceOccupancyPriority"
    const val M0 = "useCase.M0"
}
