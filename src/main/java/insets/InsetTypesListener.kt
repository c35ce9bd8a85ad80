/*
 * Zeroes chosen inset types in the window insets a view receives by rebuilding the platform insets
 * with those types set to none.
 */
package insets

import android.graphics.Insets
import android.view.View
import android.view.WindowInsets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Sets the insets of the types in [typeMask] to zero. */
class InsetTypesListener(private val typeMask: Int, kind: Int) : OnApplyWindowInsetsListener {
    /**
     * Every type outside typeMask keeps its value from the incoming insets.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat) =
        WindowInsetsCompat.toWindowInsetsCompat(WindowInsets.Builder(insets.impl.insets).setInsets(typeMask, Insets.NONE).build(), view)
}
