// Stand-in for okio's buffer(source).
package com.google.android.gms.internal.mlkit_vision_common

import okio.BufferedSource
import okio.Source
import okio.buffer

object F_2 {
    fun b(source: Source): BufferedSource = source.buffer()
}
