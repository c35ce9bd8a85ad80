// Stand-in for CameraX's camera info adapter: `a` is the camera's metadata.
package androidx.camera.camera2.adapter

import androidx.camera.camera2.pipe.compat.a0_2

class f0(@JvmField val a: a0_2)
