// Stand-in for CameraX's stream id value: equal when the ids are.
package y

data class q0_2(@JvmField val a: Int)
