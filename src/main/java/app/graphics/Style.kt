package app.graphics

import androidx.compose.ui.graphics.p_2

/**
 * A text foreground style: a colour, or a brush with its alpha.
 */
interface Style {
    fun getColor(): Long
    fun getAlpha(): Float
    fun getBrush(): p_2?
}
