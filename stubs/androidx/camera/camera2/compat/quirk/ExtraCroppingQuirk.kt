// Stand-in for CameraX's quirk of devices that crop extra from some stream sizes.
package androidx.camera.camera2.compat.quirk

import androidx.camera.core.impl.Quirk

class ExtraCroppingQuirk : Quirk
