// Stand-in for okio's resource file system rule: i keeps every path but class files.
package e2

object b_2 {
    @JvmStatic
    fun i(path: okio.Path) = !path.name.endsWith(".class", ignoreCase = true)
}
