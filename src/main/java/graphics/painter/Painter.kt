package graphics.painter

import P0.l_2
import androidx.compose.ui.graphics.A_2
import androidx.compose.ui.graphics.g_2
import androidx.compose.ui.graphics.u_2
import androidx.window.core.f_2
import com.google.android.gms.internal.mlkit_vision_common.V3_2
import s0.e_2

/**
 * Alpha and color filter go to the subclass first; if it declines, they are applied through a
 * layer drawn with a reused paint.
 */
abstract class Painter {

    private var paint: g_2? = null

    private var useLayer = false

    private var alpha: Float = 1.0f
        set(alpha) {
            // Runs only on a change, so redrawing with the same alpha skips applyAlpha.
            if (field != alpha) {
                if (!applyAlpha(alpha)) {
                    // Full opacity needs no layer, so the existing paint is reset and the layer
                    // turned off.
                    if (alpha == 1.0f) {
                        paint?.let { p ->
                            p.b(alpha)
                        }
                        useLayer = false
                    } else {
                        val p = obtainPaint()
                        p.b(alpha)
                        useLayer = true
                    }
                }
                // Stored even when the subclass handled it, so the next equal value is a no-op.
                field = alpha
            }
        }

    private var colorFilter: u_2? = null
        set(colorFilter) {
            // A null filter drops the layer; a non-null one forces it.
            if (field != colorFilter) {
                if (!applyColorFilter(colorFilter)) {
                    if (colorFilter == null) {
                        paint?.let { p ->
                            p.e(null)
                        }
                        useLayer = false
                    } else {
                        val p = obtainPaint()
                        p.e(colorFilter)
                        useLayer = true
                    }
                }
                field = colorFilter
            }
        }

    private var layoutDirection: l_2 = l_2.Ltr

    abstract val intrinsicSize: Long

    open fun applyAlpha(alpha: Float): Boolean {
        return false
    }

    open fun applyColorFilter(colorFilter: u_2?): Boolean {
        return false
    }

    open fun applyLayoutDirection(layoutDirection: l_2) {}

    fun draw(scope: e_2, size: Long, alpha: Float, colorFilter: u_2?) {
        this.alpha = alpha
        this.colorFilter = colorFilter

        val layoutDirection = scope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            applyLayoutDirection(layoutDirection)
            this.layoutDirection = layoutDirection
        }
        // These hold the raw float bits of width and height, not integer sizes.
        val sizeX = (size shr 32).toInt()
        val sizeY = (size and 0xffffffffL).toInt()
        // Offsets by scope size minus requested size; the finally block applies the opposite
        // offset even if onDraw throws.
        val translateX = Float.fromBits((scope.e() shr 32).toInt()) - Float.fromBits(sizeX)
        val translateY = Float.fromBits((scope.e() and 0xffffffffL).toInt()) - Float.fromBits(sizeY)
        (scope.P().c as f_2).r(0f, 0f, translateX, translateY)
        try {
            // Nothing is drawn when alpha is not positive or either dimension is zero or negative.
            if (alpha > 0f && Float.fromBits(sizeX) > 0f && Float.fromBits(sizeY) > 0f) {
                if (useLayer) {
                    val layerWidth = Float.fromBits(sizeX)
                    val layerHeight = Float.fromBits(sizeY)
                    // Layer bounds run from the origin to the size, width in the high 32 bits.
                    val bounds = V3_2.a(
                        0L,
                        (layerHeight.toRawBits().toLong() and 0xffffffffL) or
                            (layerWidth.toRawBits().toLong() shl 32)
                    )
                    val saveCount = scope.P().W()
                    val layerPaint = obtainPaint()
                    try {
                        saveCount.d(bounds, layerPaint)
                        onDraw(scope)
                    } finally {
                        // In finally so the saved layer is always restored.
                        saveCount.m()
                    }
                } else {
                    onDraw(scope)
                }
            }
        } finally {
            (scope.P().c as f_2).r(-0f, -0f, -translateX, -translateY)
        }
    }

    abstract fun onDraw(scope: e_2)

    /**
     * Created once and reused for every later alpha, filter and layer.
     */
    private fun obtainPaint(): g_2 = paint ?: A_2.f().also { paint = it }
}
