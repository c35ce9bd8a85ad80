// Stand-in for Compose's ColorFilter over an android.graphics.ColorFilter.
package androidx.compose.ui.graphics

class ColorFilter(@JvmField val nativeColorFilter: android.graphics.ColorFilter)
