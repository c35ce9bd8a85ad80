package media

import app.dispatch2.TrackConfig
import dispatch.KindedPair

/** Hands an audio renderer event to the listener of [dispatcher]. Kind 5: the audio sink error [value]; 6: the released track's config. */
class EventRunnable(private val kind: Int, private val dispatcher: KindedPair, private val value: Any?) : Runnable {
    override fun run() {
        val listener = dispatcher.second as AudioRendererListener
        when (kind) {
            5 -> listener.onAudioSinkError(value as Exception)
            6 -> listener.onAudioTrackReleased(value as TrackConfig?)
        }
    }
}
