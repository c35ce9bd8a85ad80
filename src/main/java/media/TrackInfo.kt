package media

/** One media period in the playback queue, known by the uid of its period in the timeline. */
data class TrackInfo(val periodUid: Any)
