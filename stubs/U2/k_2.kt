// Stand-in for okio's String.toPath().
package U2

import okio.Path
import okio.Path.Companion.toPath

object k_2 {
    fun u(path: String): Path = path.toPath()
}
