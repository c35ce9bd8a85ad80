// Stand-in for Pigeon's list helpers: the arguments as a list, and a one-element reply.
package com.google.android.gms.internal.mlkit_vision_common

object Q2_2 {
    @JvmStatic
    fun f(vararg values: Any?): List<Any?> = values.toList()

    @JvmStatic
    fun e(value: Any?): List<Any?> = listOf(value)
}
