/*
 * Base class for drawable content. draw() first offers alpha and color filter to the subclass. If
 * the subclass declines, they go into a lazily made Paint that is drawn through an offscreen
 * layer. draw() also passes on layout direction changes, insets the scope to the requested size,
 * calls onDraw, and then undoes the inset.
 */
package graphics.painter

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection

abstract class Painter {

    private var paint: Paint? = null

    private var useLayer = false

    private var alpha: Float = 1.0f
        set(alpha) {
            // Only a changed value is handled. If the subclass declines it, full opacity needs no
            // layer and any other alpha is applied through the layer paint.
            if (field != alpha) {
                if (!applyAlpha(alpha)) {
                    if (alpha == 1.0f) {
                        paint?.let { p ->
                            p.alpha = alpha
                        }
                        useLayer = false
                    } else {
                        val p = obtainPaint()
                        p.alpha = alpha
                        useLayer = true
                    }
                }
                field = alpha
            }
        }

    private var colorFilter: ColorFilter? = null
        set(colorFilter) {
            if (field != colorFilter) {
                // A declined non-null filter goes into the layer paint, while null clears it and
                // drops the layer.
                if (!applyColorFilter(colorFilter)) {
                    if (colorFilter == null) {
                        paint?.let { p ->
                            p.colorFilter = null
                        }
                        useLayer = false
                    } else {
                        val p = obtainPaint()
                        p.colorFilter = colorFilter
                        useLayer = true
                    }
                }
                field = colorFilter
            }
        }

    private var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    abstract val intrinsicSize: Long

    open fun applyAlpha(alpha: Float): Boolean {
        return false
    }

    open fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        return false
    }

    open fun applyLayoutDirection(layoutDirection: LayoutDirection) {}

    fun draw(scope: DrawScope, size: Long, alpha: Float, colorFilter: ColorFilter?) {
        this.alpha = alpha
        this.colorFilter = colorFilter

        val layoutDirection = scope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            applyLayoutDirection(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        val sizeX = (size shr 32).toInt()
        val sizeY = (size and 0xffffffffL).toInt()
        // Each inset is the scope size minus the requested size. A 200x100 scope with size 150x100
        // gets a right inset of 50, which leaves a 150x100 area at the origin.
        val translateX = Float.fromBits((scope.size shr 32).toInt()) - Float.fromBits(sizeX)
        val translateY = Float.fromBits((scope.size and 0xffffffffL).toInt()) - Float.fromBits(sizeY)
        scope.drawContext.transform.inset(0f, 0f, translateX, translateY)
        try {
            // Nothing is drawn when alpha or either dimension is zero or negative.
            if (alpha > 0f && Float.fromBits(sizeX) > 0f && Float.fromBits(sizeY) > 0f) {
                if (useLayer) {
                    val layerWidth = Float.fromBits(sizeX)
                    val layerHeight = Float.fromBits(sizeY)
                    // Layer bounds run from the origin to the requested size, with width packed in
                    // the high bits.
                    val bounds = Rect(
                        0L,
                        (layerHeight.toRawBits().toLong() and 0xffffffffL) or
                            (layerWidth.toRawBits().toLong() shl 32)
                    )
                    val canvas = scope.drawContext.canvas
                    val layerPaint = obtainPaint()
                    try {
                        // The layer paint's alpha and filter apply to everything onDraw draws.
                        // restore runs in finally so the canvas stays balanced if onDraw throws.
                        canvas.saveLayer(bounds, layerPaint)
                        onDraw(scope)
                    } finally {
                        canvas.restore()
                    }
                } else {
                    onDraw(scope)
                }
            }
        } finally {
            // Undoing the inset in finally leaves the scope unchanged even when drawing fails.
            scope.drawContext.transform.inset(-0f, -0f, -translateX, -translateY)
        }
    }

    abstract fun onDraw(scope: DrawScope)

    private fun obtainPaint(): Paint = paint ?: Paint().also { paint = it }
}
