// Stand-in for coil's decode result: the image and whether it was decoded below full size.
package coil3.decode

class DecodeResult(@JvmField val image: Any, @JvmField val isSampled: Boolean)
