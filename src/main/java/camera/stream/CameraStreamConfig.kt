package camera.stream

import androidx.camera.core.impl.y0_2
import io.trtc.tuikit.atomicx.videorecorder.DeferredInitializer
import t.i
import y.s_2

class CameraStreamConfig(
    val source: s_2?,
    val streamConfigurationMapCompat: i,
) {

    /**
     * The initializer receives this instance, so it can read source and
     * streamConfigurationMapCompat.
     */
    val lazyCaptureConfig: Lazy<*> = lazy(DeferredInitializer(4, this))

    /**
     * Casts on every read; a value that is not y0_2 throws ClassCastException.
     */
    val captureConfig: y0_2
        get() = lazyCaptureConfig.value as y0_2
}
