// Stand-in for CameraX's camera2 camera control.
package androidx.camera.camera2.impl

class J1_2
