/*
 * Receives audio renderer events; track releases default to doing nothing.
 */
package media

import app.dispatch2.TrackConfig

interface AudioRendererListener {
    fun onAudioSinkError(e: Exception)

    fun onAudioTrackReleased(config: TrackConfig?) = Unit
}
