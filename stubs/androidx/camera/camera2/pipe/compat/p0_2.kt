// Stand-in for a CameraX camera-pipe part: `d` supplies its V.c_2.
package androidx.camera.camera2.pipe.compat

import javax.inject.Provider

class p0_2(@JvmField val d: Provider<*>)
