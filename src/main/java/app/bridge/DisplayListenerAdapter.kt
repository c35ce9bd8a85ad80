package app.bridge

import android.hardware.display.DisplayManager

/** Hands each display event to every listener in [listeners]; a change of a display that is gone reaches none. */
class DisplayListenerAdapter(
    private val listeners: List<*>,
    private val manager: DisplayManager,
    kind: Int,
) : DisplayManager.DisplayListener {
    override fun onDisplayAdded(displayId: Int) =
        listeners.forEach { (it as DisplayManager.DisplayListener).onDisplayAdded(displayId) }

    override fun onDisplayRemoved(displayId: Int) =
        listeners.forEach { (it as DisplayManager.DisplayListener).onDisplayRemoved(displayId) }

    override fun onDisplayChanged(displayId: Int) {
        if (manager.getDisplay(displayId) != null) {
            listeners.forEach { (it as DisplayManager.DisplayListener).onDisplayChanged(displayId) }
        }
    }
}
