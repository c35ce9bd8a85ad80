// Stand-in for Compose's Rect(offset, size) over packed floats, as an android.graphics.RectF.
package androidx.compose.ui.geometry

import android.graphics.RectF

fun Rect(offset: Long, size: Long): RectF {
    val x = Float.fromBits((offset shr 32).toInt())
    val y = Float.fromBits(offset.toInt())
    return RectF(x, y, x + Float.fromBits((size shr 32).toInt()), y + Float.fromBits(size.toInt()))
}
