// Stand-in for the video recorder SDK's deferred initializer: kind 4 builds a camera's quirk list from its metadata.
package io.trtc.tuikit.atomicx.videorecorder

import androidx.camera.core.impl.Quirks
import camera.stream.CameraStreamConfig

class DeferredInitializer(val kind: Int, private val payload: Any?) : () -> Any {
    override fun invoke(): Any = Quirks((payload as CameraStreamConfig).source?.quirks.orEmpty())
}
