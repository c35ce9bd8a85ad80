// Stand-in for a precondition helper: throws IllegalArgumentException with the message when the condition is false.
package com.google.android.gms.internal.mlkit_vision_common

object z3_2 {
    @JvmStatic
    fun a(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
