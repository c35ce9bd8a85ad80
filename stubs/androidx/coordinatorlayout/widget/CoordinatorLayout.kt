// Stand-in for androidx's CoordinatorLayout: a view group with its last insets and whether it draws the status-bar background.
package androidx.coordinatorlayout.widget

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat

class CoordinatorLayout(context: Context) : ViewGroup(context) {
    var lastInsets: WindowInsetsCompat? = null
    var drawStatusBarBackground = false

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) = Unit
}
