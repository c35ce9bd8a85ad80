// Stand-in for androidx.core's OnApplyWindowInsetsListener.
package androidx.core.view

import android.view.View

interface v_2 {
    fun n(view: View, insets: WindowInsetsCompat): WindowInsetsCompat
}
