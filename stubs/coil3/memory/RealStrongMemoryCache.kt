// Stand-in for coil's strong memory cache: bounded to `maxSize` bytes, handing what it drops to the weak cache.
package coil3.memory

class RealStrongMemoryCache(@JvmField val maxSize: Long, @JvmField val weak: RealWeakMemoryCache) : StrongMemoryCache
