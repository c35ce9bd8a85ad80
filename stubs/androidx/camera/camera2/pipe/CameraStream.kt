// Stand-in for a stream that CameraX's camera graph created, with its id, and the config the graph creates it for.
package androidx.camera.camera2.pipe

class CameraStream(@JvmField val id: Int) {
    class Config
}
