// Stand-in for CameraX's quirk of devices that report too small a display size.
package androidx.camera.camera2.compat.quirk

import androidx.camera.core.impl.Quirk

class SmallDisplaySizeQuirk : Quirk
