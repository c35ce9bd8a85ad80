package app.dialog

import alert.AppDialog
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/** Hands a touch outside the [insets] of the decor view to the [dialog] as an outside touch, which may cancel it. */
class InsetTouchListener(private val dialog: AppDialog, private val insets: Rect) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val inside = Rect(insets.left, insets.top, view.width - insets.right, view.height - insets.bottom)
        if (inside.contains(event.x.toInt(), event.y.toInt())) return false
        val outside = MotionEvent.obtain(event)
        outside.action = MotionEvent.ACTION_OUTSIDE
        return dialog.onTouchEvent(outside).also { outside.recycle() }
    }
}
