package app.camera.support

import app.dispatch2.TrackConfig
import app.glue.Adapter

/** Kind 25: tells [adapter] that the audio track of [config] was released. */
class SupportTask(private val kind: Int, private val adapter: Adapter, private val config: TrackConfig?) : Runnable {
    override fun run() {
        when (kind) {
            25 -> adapter.onAudioTrackReleased(config)
        }
    }
}
