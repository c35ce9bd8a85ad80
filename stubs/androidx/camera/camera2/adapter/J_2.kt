// Stand-in for a CameraX camera2 adapter part: `b` is what the x.b_2 helper is built from.
package androidx.camera.camera2.adapter

class J_2(@JvmField val b: Any?)
