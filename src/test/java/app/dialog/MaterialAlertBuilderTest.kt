/*
 * Checks MaterialAlertBuilder under Robolectric. It reads dialog insets, surface colour and corner
 * radius from the app theme and mirrors the insets in right-to-left layouts. Its dialog draws the
 * background inset and cancels on a touch outside the inset area.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import res.R

@RunWith(RobolectricTestRunner::class)
class MaterialAlertBuilderTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Robolectric leaves the application unthemed; the manifest gives the app this theme. */
    private fun themed() = ContextThemeWrapper(app, R.style.AppTheme)

    private fun px(id: Int) = app.resources.getDimensionPixelSize(id)

    @Test
    fun takesInsetsColourAndCornersFromTheTheme() {
        val builder = MaterialAlertBuilder(themed(), 0)
        val (start, top, end, bottom) = listOf(R.dimen.dialog_inset_start, R.dimen.dialog_inset_top,
            R.dimen.dialog_inset_end, R.dimen.dialog_inset_bottom).map(::px)
        // The insets follow the four dialog_inset dimens, with start as left and end as right in
        // left-to-right layout.
        assertEquals(Rect(start, top, end, bottom), builder.insets)
        assertEquals(0xFFF4F1EA.toInt(), builder.background.state.fillColor.defaultColor)
        val radius = TypedValue().also { builder.context.theme.resolveAttribute(android.R.attr.dialogCornerRadius, it, true) }
            .getDimension(app.resources.displayMetrics)
        assertTrue(radius > 0f)
        // The theme's dialog corner radius sets the shape's corners. Checking that it is positive
        // keeps the equality from passing as 0 against 0.
        assertEquals(radius, builder.background.state.shapeModel.bottomLeftCorner.size)

        RuntimeEnvironment.setQualifiers("+ldrtl")
        // With the +ldrtl qualifier, the end inset moves to the left and the start inset to the
        // right.
        assertEquals(Rect(end, top, start, bottom), MaterialAlertBuilder(themed(), 0).insets)

        // Without the app theme there is no surface colour to take.
        assertThrows(IllegalArgumentException::class.java) { MaterialAlertBuilder(app, 0) }
    }

    @Test
    fun createsInsetDialogThatCancelsOnTouchOutsideTheInsets() {
        val builder = MaterialAlertBuilder(themed(), 0)
        val view = TextView(builder.context)
        builder.setCustomView(view).setPositiveButton(android.R.string.ok, null)
        val dialog = builder.create()
        val decor = dialog.window!!.decorView
        val background = decor.background as InsetDrawable
        assertSame(builder.background, background.drawable)
        // The window background wraps the builder's shape in an InsetDrawable whose padding equals
        // the insets.
        assertEquals(builder.insets, Rect().also { background.getPadding(it) })

        dialog.setCanceledOnTouchOutside(true)
        dialog.show()
        // Running the main looper's queued work lets show finish before the buttons and the custom
        // view are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getText(android.R.string.ok), dialog.getButton(DialogInterface.BUTTON_POSITIVE).text)
        assertTrue(view.isAttachedToWindow)
        val insets = builder.insets
        val listener = shadowOf(decor).onTouchListener
        fun touch(x: Int, y: Int) =
            listener.onTouch(decor, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x.toFloat(), y.toFloat(), 0))
        // A point one pixel inside the bottom-right edge of the inset area lies inside the dialog,
        // so the touch is not consumed and the dialog stays open.
        assertFalse(touch(decor.width - insets.right - 1, decor.height - insets.bottom - 1))
        assertTrue(dialog.isShowing)
        // A point one pixel left of the left inset lies outside, so the touch is consumed and the
        // dialog is cancelled.
        assertTrue(touch(insets.left - 1, insets.top))
        assertFalse(dialog.isShowing)
    }
}
