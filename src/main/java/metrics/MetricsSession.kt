package metrics

import android.content.Context
import android.media.metrics.PlaybackSession

/** A player's media-metrics listener, reporting to the platform's [playbackSession]. */
class MetricsSession(context: Context, val playbackSession: PlaybackSession)
