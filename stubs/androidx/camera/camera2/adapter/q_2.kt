// Stand-in for CameraX's stream config map of the camera2 adapter.
package androidx.camera.camera2.adapter

class q_2
