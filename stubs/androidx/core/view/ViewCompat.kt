// Stand-in for androidx.core's ViewCompat: sets a view's apply-insets listener.
package androidx.core.view

import android.view.View

object ViewCompat {
    @JvmStatic
    fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener) =
        view.setOnApplyWindowInsetsListener { v, insets ->
            listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets, v)).impl.insets
        }
}
