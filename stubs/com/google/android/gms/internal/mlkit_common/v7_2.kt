// Stand-in for coil's decode size: the requested size within the largest one, packed as (width shl 32) or height.
package com.google.android.gms.internal.mlkit_common

import R3.g_2
import R3.i

object v7_2 {
    /** A requested dimension of 0 or less takes the source's; the caller applies the scale. */
    fun a(srcWidth: Int, srcHeight: Int, size: i, scale: g_2, maxSize: i): Long {
        val width = (if (size.a > 0) size.a else srcWidth).coerceAtMost(maxSize.a)
        val height = (if (size.b > 0) size.b else srcHeight).coerceAtMost(maxSize.b)
        return (width.toLong() shl 32) or height.toLong()
    }
}
