// Stand-in for a zip-entry filter of okio's resource file system: kind 18 keeps every entry but class files.
package S6

import okio.Path

class q_2(val kind: Int) : (Path) -> Boolean {
    override fun invoke(path: Path) = !path.name.endsWith(".class", ignoreCase = true)
}
