// Stand-in for CameraX's surface combination: an ordered list of surface configs.
package androidx.camera.core.impl

class K0_2 {
    @JvmField
    val configs = ArrayList<P0_2>()

    fun a(config: P0_2) {
        configs.add(config)
    }
}
