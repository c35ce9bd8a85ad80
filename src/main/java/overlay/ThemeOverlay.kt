package overlay

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper

object ThemeOverlay {
    /** The context with the theme that the style names in `android:theme` over it, or the context itself. */
    @JvmStatic
    fun wrap(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): Context {
        val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.theme), defStyleAttr, defStyleRes)
        val overlay = values.getResourceId(0, 0)
        values.recycle()
        return if (overlay != 0) ContextThemeWrapper(context, overlay) else context
    }
}
