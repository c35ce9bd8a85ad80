// Stand-in for a camera's metadata: `a` holds the quirks that the camera shows.
package y

import androidx.camera.core.impl.u0_2

class s_2(@JvmField val a: List<u0_2>)
