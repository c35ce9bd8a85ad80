// Stand-in for CameraX's camera graph: `d.c` holds the stream it created for each stream config.
package androidx.camera.camera2.pipe.graph

import y.A_2
import y.B_2
import y.n_2

class b_2(@JvmField val d: Streams) : n_2 {
    class Streams(@JvmField val c: Map<A_2, B_2>)
}
