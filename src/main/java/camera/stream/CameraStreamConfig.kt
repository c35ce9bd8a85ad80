package camera.stream

import androidx.camera.camera2.internal.compat.StreamConfigurationMapCompat
import androidx.camera.camera2.pipe.CameraMetadata
import androidx.camera.core.impl.Quirks
import io.trtc.tuikit.atomicx.videorecorder.DeferredInitializer

class CameraStreamConfig(
    val source: CameraMetadata?,
    val streamConfigurationMapCompat: StreamConfigurationMapCompat,
) {

    /**
     * The initializer receives this instance, so it can read source and
     * streamConfigurationMapCompat.
     */
    val lazyCaptureConfig: Lazy<*> = lazy(DeferredInitializer(4, this))

    /**
     * Casts on every read; a value that is not Quirks throws ClassCastException.
     */
    val captureConfig: Quirks
        get() = lazyCaptureConfig.value as Quirks
}
