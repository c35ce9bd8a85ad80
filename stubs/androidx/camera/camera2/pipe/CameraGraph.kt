// Stand-in for CameraX's camera graph type and its config.
package androidx.camera.camera2.pipe

interface CameraGraph {
    class Config
}
