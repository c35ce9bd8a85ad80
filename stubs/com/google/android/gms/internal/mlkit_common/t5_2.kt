// Stand-in for the helper that reads the display listeners a DisplayManager has registered now.
package com.google.android.gms.internal.mlkit_common

import android.hardware.display.DisplayManager

object t5_2 {
    @JvmStatic
    fun a(manager: DisplayManager): MutableList<Any?> = try {
        (field(field(manager, "mGlobal")!!, "mDisplayListeners") as List<*>).mapTo(ArrayList()) { field(it!!, "mListener") }
    } catch (e: ReflectiveOperationException) {
        ArrayList()
    }

    private fun field(owner: Any, name: String) =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
}
