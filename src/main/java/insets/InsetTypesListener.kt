package insets

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.v_2

/** Sets the insets of the types in [typeMask] to zero. */
class InsetTypesListener(private val typeMask: Int, kind: Int) : v_2 {
    override fun n(view: View, insets: WindowInsetsCompat) =
        WindowInsetsCompat.g(view, WindowInsets.Builder(insets.a.insets).setInsets(typeMask, Insets.NONE).build())
}
