// Stand-in for the helper that wraps a throwable in a failure value.
package com.google.android.gms.internal.mlkit_vision_common

import values.ValueNode

object H2_2 {
    @JvmStatic
    fun a(error: Throwable) = ValueNode(error)
}
