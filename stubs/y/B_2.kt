// Stand-in for a stream that CameraX's camera graph created: `a` is its id.
package y

class B_2(@JvmField val a: Int)
