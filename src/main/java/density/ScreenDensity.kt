package density

import android.content.Context

class ScreenDensity(private val context: Context) {
    /** The display's density factor (1 at 160 dpi). */
    fun value(): Float = context.resources.displayMetrics.density
}
