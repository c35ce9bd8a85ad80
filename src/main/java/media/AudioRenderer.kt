package media

import dispatch.KindedPair

/** An audio renderer; [eventDispatcher] holds its listener's handler (payload) and the listener (second). */
class AudioRenderer(val eventDispatcher: KindedPair)
