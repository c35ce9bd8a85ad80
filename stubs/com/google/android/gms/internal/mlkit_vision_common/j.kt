// Stand-in for coil's bitmap-config check: whether the config is HARDWARE.
package com.google.android.gms.internal.mlkit_vision_common

import android.graphics.Bitmap
import android.os.Build

object j {
    fun a(config: Bitmap.Config?): Boolean = Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.HARDWARE
}
