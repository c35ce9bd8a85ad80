// Stand-in for CameraX's camera graph config of the camera2 adapter.
package androidx.camera.camera2.adapter

class H_2
