// Stand-in for coil's weak-reference memory cache (kind 2).
package A6

class T_2(@JvmField val kind: Int)
