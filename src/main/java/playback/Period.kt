package playback

/** A period of a timeline, filled in by whoever looks it up; [uid] is null until then. */
class Period {
    var uid: Any? = null
}
