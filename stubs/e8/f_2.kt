// Stand-in for okio's zip entry: a is its path in the archive.
package e8

class f_2(@JvmField val a: okio.Path)
