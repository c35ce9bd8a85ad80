// Stand-in for androidx.core's WindowInsetsCompat: platform window insets and the inset type bits.
package androidx.core.view

import android.view.View
import android.view.WindowInsets

class WindowInsetsCompat private constructor(@JvmField val a: H0_2) {
    fun d() = a.insets.systemWindowInsetTop

    override fun equals(other: Any?) = other is WindowInsetsCompat && other.a.insets == a.insets

    override fun hashCode() = a.insets.hashCode()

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
        @JvmStatic
        fun g(view: View?, insets: WindowInsets) = WindowInsetsCompat(H0_2(insets))
    }
}
