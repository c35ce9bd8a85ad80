// Stand-in for CameraX's quirk of devices whose ultra-wide flash captures come out under-exposed.
package androidx.camera.camera2.compat.quirk

import androidx.camera.core.impl.Quirk

class UltraWideFlashCaptureUnderexposureQuirk : Quirk
