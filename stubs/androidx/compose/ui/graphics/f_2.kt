// Stand-in for Compose's ImageBitmap over an android.graphics.Bitmap.
package androidx.compose.ui.graphics

import android.graphics.Bitmap

class f_2(@JvmField val a: Bitmap)
