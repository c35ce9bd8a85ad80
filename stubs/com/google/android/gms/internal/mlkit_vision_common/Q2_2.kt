// Stand-in for the pigeon list helpers: f lists the arguments in order, e wraps one success value.
package com.google.android.gms.internal.mlkit_vision_common

object Q2_2 {
    @JvmStatic
    fun f(vararg values: Any?): List<Any?> = values.asList()

    @JvmStatic
    fun e(value: Any?): List<Any?> = listOf(value)
}
