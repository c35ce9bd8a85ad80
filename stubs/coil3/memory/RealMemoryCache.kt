// Stand-in for coil's memory cache: the strong cache, then the weak one.
package coil3.memory

class RealMemoryCache(@JvmField val strong: StrongMemoryCache, @JvmField val weak: RealWeakMemoryCache)
