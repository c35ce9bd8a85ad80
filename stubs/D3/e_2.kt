// Stand-in for coil's strong memory cache: bounded to `maxSize` bytes, handing what it drops to the weak cache.
package D3

import A6.T_2
import O3.g_2

class e_2(@JvmField val maxSize: Long, @JvmField val weak: T_2) : g_2
