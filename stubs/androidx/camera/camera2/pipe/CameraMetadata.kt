// Stand-in for a camera's metadata: the quirks that the camera shows.
package androidx.camera.camera2.pipe

import androidx.camera.core.impl.Quirk

class CameraMetadata(@JvmField val quirks: List<Quirk>)
