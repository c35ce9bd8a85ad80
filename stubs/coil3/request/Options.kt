// Stand-in for coil's request options: context, target size, scale, precision and the request's extras.
package coil3.request

import android.content.Context
import coil3.Extras
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.Size

class Options(
    @JvmField val context: Context,
    @JvmField val size: Size,
    @JvmField val scale: Scale,
    @JvmField val precision: Precision,
    @JvmField val extras: Map<Extras.Key, Any?> = emptyMap(),
)

/** The request's value for the key, or the key's default. */
fun Options.getExtra(key: Extras.Key): Any? = extras.getOrElse(key) { key.default }
