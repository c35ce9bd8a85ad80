// Stand-in for CameraX pipe's capture session record: b tells whether it is still active.
package androidx.camera.camera2.pipe.compat

class g0_2(val b: Boolean)
