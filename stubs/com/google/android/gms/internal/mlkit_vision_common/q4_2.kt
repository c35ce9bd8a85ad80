// Stand-in for ML Kit's shaded injection preconditions: a component method may not return null.
package com.google.android.gms.internal.mlkit_vision_common

object q4_2 {
    @JvmStatic
    fun a(value: Any?) {
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable component method")
    }
}
