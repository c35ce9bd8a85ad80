// Stand-in for coil's strong memory cache type.
package coil3.memory

interface StrongMemoryCache
