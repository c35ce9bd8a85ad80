// Stand-in for Compose's IntSize.toSize: a packed int size to a packed float size, width in the high 32 bits.
package com.google.android.gms.internal.mlkit_common

object J4_2 {
    fun a(intSize: Long): Long =
        ((intSize shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
            (intSize.toInt().toFloat().toRawBits().toLong() and 0xffffffffL)
}
