// Stand-in for coil's bitmap-config check: whether the config is HARDWARE.
package coil3.util

import android.graphics.Bitmap
import android.os.Build

val Bitmap.Config?.isHardware: Boolean get() = Build.VERSION.SDK_INT >= 26 && this == Bitmap.Config.HARDWARE
