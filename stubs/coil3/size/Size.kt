// Stand-in for coil's size: width and height in pixels, 0 or less where the source's size stands.
package coil3.size

class Size(@JvmField val width: Int, @JvmField val height: Int)
