// Stand-in for CameraX's camera2 camera info: `h` supplies its camera control (J1_2).
package androidx.camera.camera2.impl

import javax.inject.Provider

class Q_2(@JvmField val h: Provider<*>)
