/*
 * Wraps the display listeners that the DisplayListenerHandle constructor registers: it snapshots
 * the DisplayManager's listeners before and after that constructor runs and swaps each new one for
 * a DisplayListenerAdapter.
 */
package app.bridge

import android.content.Context
import android.hardware.display.DisplayManager
import com.google.android.gms.internal.mlkit_common.t5_2
import pigeon.PigeonRegistrar

class DisplayHost(val registrar: PigeonRegistrar, variant: Int) {

    /**
     * Creates the handle, then swaps every display listener registered during its creation
     * for a [DisplayListenerAdapter].
     */
    fun displays(): DisplayListenerHandle {
        val display = (registrar.context as Context).getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val listenersBefore = t5_2.a(display)
        val dartBridge = DisplayListenerHandle(this)

        val addedListeners = t5_2.a(display)
        // Leaves only the listeners added during construction; for example, before {A} and after
        // {A, B} leaves {B}.
        addedListeners.removeAll(listenersBefore)
        if (addedListeners.isNotEmpty()) {
            val iterator = addedListeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next()
                display.unregisterDisplayListener(listener as DisplayManager.DisplayListener)
                // Each adapter gets the whole added set, and a null handler delivers callbacks on
                // the calling thread's looper.
                display.registerDisplayListener(DisplayListenerAdapter(addedListeners, display, 0), null)
            }
        }

        return dartBridge
    }
}
