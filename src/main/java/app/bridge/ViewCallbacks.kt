package app.bridge

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.v_2

/** Kind 12: leaves a view's insets as they come. */
class ViewCallbacks(kind: Int) : v_2 {
    override fun n(view: View, insets: WindowInsetsCompat) = insets
}
