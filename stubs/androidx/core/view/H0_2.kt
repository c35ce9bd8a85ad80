// Stand-in for androidx.core's WindowInsetsCompat implementation: it holds the platform insets.
package androidx.core.view

import android.view.WindowInsets

class H0_2(@JvmField val insets: WindowInsets) {
    fun s() = insets.isConsumed
}
