// Stand-in for Compose's Paint over an android.graphics.Paint.
package androidx.compose.ui.graphics

import android.graphics.Paint

class g_2(@JvmField val a: Paint) {
    fun b(alpha: Float) {
        a.alpha = Math.round(alpha * 255)
    }

    fun e(filter: u_2?) {
        a.colorFilter = filter?.a
    }
}
