package app.graphics

import androidx.compose.ui.graphics.p_2
import androidx.compose.ui.graphics.q_2
import androidx.compose.ui.graphics.t_2

// The brush passed in is not retained: getBrush() always returns null.
class BrushStyle(
    source: q_2,
    private val alpha: Float
) : Style {

    override fun getColor(): Long = t_2.g
    override fun getAlpha(): Float = alpha
    override fun getBrush(): p_2? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BrushStyle) {
            return false
        }
        // Equality looks only at alpha. Float.compareTo makes NaN equal to NaN and 0.0 unequal to
        // -0.0, so the source brush never affects it.
        return alpha.compareTo(other.alpha) == 0
    }

    // Hashes alpha alone, as equals compares it.
    override fun hashCode(): Int {
        return alpha.hashCode()
    }

    override fun toString(): String {
        return "BrushStyle(value=null, alpha=$alpha)"
    }
}
