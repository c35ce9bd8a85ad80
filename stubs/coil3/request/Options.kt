// Stand-in for coil's request options: context, target size, scale, precision and the request's extras.
package coil3.request

import android.content.Context
import coil3.o_2

class Options(
    @JvmField val a: Context,
    @JvmField val b: R3.i,
    @JvmField val c: R3.g_2,
    @JvmField val d: R3.d_2,
    @JvmField val extras: Map<o_2.Key, Any?> = emptyMap(),
)
