// Stand-in for CameraX's surface config: a type, a size and a stream use case.
package androidx.camera.core.impl

data class P0_2(val type: N0_2, val size: L0_2, val useCase: J0_2) {
    companion object {
        @JvmField
        val e = J0_2.DEFAULT
    }
}
