// Stand-in for okio's class-path resource file system: its class loader (`d`), the file system it reads (`e`), the root (`g`).
package e8

import okio.FileSystem
import okio.Path.Companion.toPath

class e_2(@JvmField val d: ClassLoader, @JvmField val e: FileSystem) {
    companion object {
        @JvmField
        val g: okio.Path = "/".toPath()
    }
}
