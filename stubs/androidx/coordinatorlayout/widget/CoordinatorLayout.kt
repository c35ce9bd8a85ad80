// Stand-in for androidx's CoordinatorLayout: a view group with its last insets (o) and whether it draws the status-bar background (p).
package androidx.coordinatorlayout.widget

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat

class CoordinatorLayout(context: Context) : ViewGroup(context) {
    var o: WindowInsetsCompat? = null
    var p = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = Unit
}
