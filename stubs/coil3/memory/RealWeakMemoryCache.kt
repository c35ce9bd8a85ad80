// Stand-in for coil's weak-reference memory cache (kind 2).
package coil3.memory

class RealWeakMemoryCache(@JvmField val kind: Int)
