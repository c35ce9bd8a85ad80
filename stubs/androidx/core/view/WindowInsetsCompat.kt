// Stand-in for androidx.core's WindowInsetsCompat: platform window insets and the inset type bits.
package androidx.core.view

import android.view.View
import android.view.WindowInsets

class WindowInsetsCompat private constructor(@JvmField val impl: Impl) {
    fun getSystemWindowInsetTop() = impl.insets.systemWindowInsetTop

    override fun equals(other: Any?) = other is WindowInsetsCompat && other.impl.insets == impl.insets

    override fun hashCode() = impl.insets.hashCode()

    /** The implementation: it holds the platform insets. */
    class Impl(@JvmField val insets: WindowInsets) {
        fun isConsumed() = insets.isConsumed
    }

    object Type {
        @JvmStatic fun captionBar() = WindowInsets.Type.captionBar()
        @JvmStatic fun displayCutout() = WindowInsets.Type.displayCutout()
        @JvmStatic fun ime() = WindowInsets.Type.ime()
        @JvmStatic fun mandatorySystemGestures() = WindowInsets.Type.mandatorySystemGestures()
        @JvmStatic fun navigationBars() = WindowInsets.Type.navigationBars()
        @JvmStatic fun statusBars() = WindowInsets.Type.statusBars()
        @JvmStatic fun systemBars() = WindowInsets.Type.systemBars()
        @JvmStatic fun systemGestures() = WindowInsets.Type.systemGestures()
        @JvmStatic fun tappableElement() = WindowInsets.Type.tappableElement()
    }

    companion object {
        /**
         * The view is ignored here; androidx, when the view is attached, also copies that view's
         * root window insets and root view bounds into the result.
         */
        @JvmStatic
        fun toWindowInsetsCompat(insets: WindowInsets, view: View?) = WindowInsetsCompat(Impl(insets))
    }
}
