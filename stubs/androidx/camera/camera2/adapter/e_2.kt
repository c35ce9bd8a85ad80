// Stand-in for the camera devices adapter of CameraX's camera2 layer: holds the available camera ids.
package androidx.camera.camera2.adapter

class e_2(@JvmField val cameraIds: List<String>) {
    fun i(): List<String> = cameraIds
}
