// Stand-in for androidx.core's ViewCompat: c sets a view's apply-insets listener.
package androidx.core.view

import android.view.View

object N_2 {
    @JvmStatic
    fun c(view: View, listener: v_2) =
        view.setOnApplyWindowInsetsListener { v, insets -> listener.n(v, WindowInsetsCompat.g(v, insets)).a.insets }
}
