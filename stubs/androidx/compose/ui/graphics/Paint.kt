// Stand-in for Compose's Paint over an android.graphics.Paint, and its factory.
package androidx.compose.ui.graphics

class Paint(@JvmField val frameworkPaint: android.graphics.Paint) {
    var alpha = 1f
        set(alpha) {
            field = alpha
            frameworkPaint.alpha = Math.round(alpha * 255)
        }

    var colorFilter: ColorFilter? = null
        set(colorFilter) {
            field = colorFilter
            frameworkPaint.colorFilter = colorFilter?.nativeColorFilter
        }
}

fun Paint(): Paint = Paint(android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG))
