// Stand-in for a CameraX camera-pipe part: `d` supplies its V.c_2.
package androidx.camera.camera2.pipe.compat

import camera.config.d_2

class p0_2(@JvmField val d: d_2)
