// Stand-in for CameraX pipe's camera graph session list: d holds its sessions.
package androidx.camera.camera2.pipe.graph

import androidx.camera.camera2.pipe.compat.g0_2

class z_2 {
    val d: MutableSet<g0_2> = LinkedHashSet()
}
