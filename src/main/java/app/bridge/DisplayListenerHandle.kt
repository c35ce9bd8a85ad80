package app.bridge

import android.content.Context
import android.hardware.display.DisplayManager
import android.webkit.WebView

/** The web view that [DisplayHost] makes; it follows display changes through the listener it registers. */
class DisplayListenerHandle(host: DisplayHost) :
    WebView(host.registrar.context), DisplayManager.DisplayListener {
    init {
        (context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager).registerDisplayListener(this, null)
    }

    override fun onDisplayAdded(displayId: Int) {}

    override fun onDisplayRemoved(displayId: Int) {}

    override fun onDisplayChanged(displayId: Int) = invalidate()

    companion object {
        val code = Unit
    }
}
