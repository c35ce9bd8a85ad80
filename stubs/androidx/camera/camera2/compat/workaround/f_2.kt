// Stand-in for a CameraX camera2 workaround: `a` supplies the camera2 camera info (impl.Q_2).
package androidx.camera.camera2.compat.workaround

import javax.inject.Provider

class f_2(@JvmField val a: Provider<*>)
