// Stand-in for coil's size: width `a` and height `b` in pixels, 0 or less where the source's size stands.
package R3

class i(@JvmField val a: Int, @JvmField val b: Int)
