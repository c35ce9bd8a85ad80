/*
 * Installs a window-insets listener on a view. The caller's list of WindowInsetType values is
 * folded into one WindowInsetsCompat type mask, and that mask is handed to InsetTypesListener.
 */
package app.bridge

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import insets.InsetTypesListener
import pigeon.PigeonRegistrar

class InsetsApplier(val registrar: PigeonRegistrar, variant: Int) {
    companion object {
        @JvmStatic
        fun applyInsets(view: View, types: List<WindowInsetType>) {
            // An empty list installs ViewCallbacks(12) instead and skips building a mask.
            if (types.isEmpty()) {
                val listener = ViewCallbacks(12)
                ViewCompat.setOnApplyWindowInsetsListener(view, listener)
                return
            }

            // Combine the requested inset types into one mask.
            var flags = 0
            // Types are OR-ed together, so duplicates and overlaps do no harm: [STATUS_BARS,
            // SYSTEM_BARS] gives the same mask as SYSTEM_BARS alone, because systemBars() already
            // includes statusBars().
            for (type in types) {
                when (type) {
                    WindowInsetType.CAPTION_BAR -> flags = flags or WindowInsetsCompat.Type.captionBar()
                    WindowInsetType.DISPLAY_CUTOUT -> flags = flags or WindowInsetsCompat.Type.displayCutout()
                    WindowInsetType.IME -> flags = flags or WindowInsetsCompat.Type.ime()
                    WindowInsetType.MANDATORY_SYSTEM_GESTURES -> flags = flags or WindowInsetsCompat.Type.mandatorySystemGestures()
                    WindowInsetType.NAVIGATION_BARS -> flags = flags or WindowInsetsCompat.Type.navigationBars()
                    WindowInsetType.STATUS_BARS -> flags = flags or WindowInsetsCompat.Type.statusBars()
                    WindowInsetType.SYSTEM_BARS -> flags = flags or WindowInsetsCompat.Type.systemBars()
                    WindowInsetType.SYSTEM_GESTURES -> flags = flags or WindowInsetsCompat.Type.systemGestures()
                    WindowInsetType.TAPPABLE_ELEMENT -> flags = flags or WindowInsetsCompat.Type.tappableElement()
                    else -> {}
                }
            }

            // If no listed type matched a branch, the mask stays 0 and is still passed on.
            val listener = InsetTypesListener(flags, 1)
            // This replaces any listener set earlier on this view through ViewCompat.
            ViewCompat.setOnApplyWindowInsetsListener(view, listener)
        }
    }
}
