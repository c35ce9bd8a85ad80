// Stand-in for CameraX's logger: e tells whether a tag's debug messages are logged.
package Y7

import android.util.Log

object l_2 {
    @JvmStatic
    fun e(tag: String) = Log.isLoggable(tag, Log.DEBUG)
}
