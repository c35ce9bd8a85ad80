// Stand-in for a CameraX helper built from a camera2 adapter part.
package x

class b_2(@JvmField val a: Any?)
