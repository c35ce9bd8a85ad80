package app.dispatch2

/** The configuration of an audio track, handed to the listener when the track is released. */
class TrackConfig
