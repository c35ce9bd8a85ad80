// Stand-in for coil's extras and image helpers: an extra of a request, and a drawable as the decoded image.
package coil3

import android.graphics.drawable.Drawable
import coil3.request.Options

object o_2 {
    /** The request's value for the key, or the key's default. */
    fun e(options: Options, key: Key): Any? = options.extras.getOrElse(key) { key.default }

    fun c(drawable: Drawable): Any = drawable

    class Key(@JvmField val default: Any?)
}
