// Stand-in for Compose's Paint factory.
package androidx.compose.ui.graphics

import android.graphics.Paint

object A_2 {
    fun f(): g_2 = g_2(Paint(Paint.ANTI_ALIAS_FLAG))
}
