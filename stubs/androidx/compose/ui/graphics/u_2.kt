// Stand-in for Compose's ColorFilter over an android.graphics.ColorFilter.
package androidx.compose.ui.graphics

import android.graphics.ColorFilter

class u_2(@JvmField val a: ColorFilter)
