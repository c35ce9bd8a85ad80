// Stand-in for coil's empty strong memory cache (kind 29): it keeps nothing and leaves all to the weak cache.
package A1

import A6.T_2
import O3.g_2

class i(@JvmField val kind: Int, @JvmField val weak: T_2) : g_2
