/*
 * Collects a dialog's title, view and up to two buttons through chainable setters, then create
 * builds an AppDialog from them on a context wrapped in the resolved theme.
 */
package alert

import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View

/** Keeps a dialog's title, buttons and view, and makes the [AppDialog] on the dialog theme's context. */
open class DialogBuilder(context: Context, themeResId: Int) {
    /** The given theme, or the context theme's alert dialog theme when it is 0. */
    private val theme = if (themeResId != 0) themeResId else TypedValue().also {
        // With resolveRefs true the attribute's references are followed, so resourceId is the
        // final theme's id, or 0 when nothing resolves.
        context.theme.resolveAttribute(android.R.attr.alertDialogTheme, it, true)
    }.resourceId
    val context: Context = ContextThemeWrapper(context, theme)
    private var title: CharSequence? = null
    private var view: View? = null
    /**
     * A text resource id with an optional listener; while null, create adds no such button, and a
     * later call replaces the earlier pair.
     */
    private var positive: Pair<Int, DialogInterface.OnClickListener?>? = null
    private var negative: Pair<Int, DialogInterface.OnClickListener?>? = null

    open fun setTitle(title: CharSequence?): DialogBuilder = apply { this.title = title }

    open fun setView(view: View?): DialogBuilder = apply { this.view = view }

    open fun setPositiveButton(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder =
        apply { positive = textId to listener }

    open fun setNegativeButton(textId: Int, listener: DialogInterface.OnClickListener?): DialogBuilder =
        apply { negative = textId to listener }

    open fun create(): AppDialog = AppDialog(context, theme).apply {
        // Inside apply the dialog is the nearer receiver, so setTitle and setView here are
        // AlertDialog's methods, not the builder's.
        setTitle(title)
        view?.let { setView(it) }
        positive?.let { setButton(DialogInterface.BUTTON_POSITIVE, context.getText(it.first), it.second) }
        negative?.let { setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(it.first), it.second) }
    }
}
