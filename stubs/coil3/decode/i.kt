// Stand-in for coil's decode result: the image (`a`) and whether it was decoded below full size (`b`).
package coil3.decode

class i(@JvmField val a: Any, @JvmField val b: Boolean)
