// Stand-in for Compose's Rect(offset, size) over packed floats, as an android.graphics.RectF.
package com.google.android.gms.internal.mlkit_vision_common

import android.graphics.RectF

object V3_2 {
    fun a(offset: Long, size: Long): RectF {
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        return RectF(x, y, x + Float.fromBits((size shr 32).toInt()), y + Float.fromBits(size.toInt()))
    }
}
