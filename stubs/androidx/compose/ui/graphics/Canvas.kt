// Stand-in for Compose's Canvas over an android.graphics.Canvas: saveLayer saves a layer, restore restores it.
package androidx.compose.ui.graphics

import android.graphics.RectF

class Canvas(@JvmField val nativeCanvas: android.graphics.Canvas) {
    fun saveLayer(bounds: RectF, paint: Paint) {
        nativeCanvas.saveLayer(bounds, paint.frameworkPaint)
    }

    fun restore() = nativeCanvas.restore()
}
