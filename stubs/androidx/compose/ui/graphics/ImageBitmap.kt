// Stand-in for Compose's ImageBitmap over an android.graphics.Bitmap.
package androidx.compose.ui.graphics

import android.graphics.Bitmap

class ImageBitmap(@JvmField val bitmap: Bitmap)
