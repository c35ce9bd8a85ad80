// Stand-in for coil's memory cache: the strong cache, then the weak one.
package O3

import A6.T_2

class d_2(@JvmField val strong: g_2, @JvmField val weak: T_2)
