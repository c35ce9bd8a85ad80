// Stand-in for coil's empty strong memory cache (kind 29): it keeps nothing and leaves all to the weak cache.
package coil3.memory

class EmptyStrongMemoryCache(@JvmField val kind: Int, @JvmField val weak: RealWeakMemoryCache) : StrongMemoryCache
