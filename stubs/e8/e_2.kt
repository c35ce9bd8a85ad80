// Stand-in for okio's resource file system: g is its root path.
package e8

import okio.Path.Companion.toPath

class e_2 {
    companion object {
        @JvmField
        val g: d8.x_2 = "/".toPath()
    }
}
