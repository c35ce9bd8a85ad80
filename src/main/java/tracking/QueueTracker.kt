package tracking

import androidx.media3.exoplayer.x_2
import com.google.common.collect.ImmutableList
import media.TrackInfo
import playback.Period

/** Follows the player's queue of media periods for analytics, and the timeline each of them belongs to. */
class QueueTracker {
    var queue: ImmutableList<*> = ImmutableList.of<TrackInfo>()
    var playingPeriod: TrackInfo? = null
    var readingPeriod: TrackInfo? = null
    var currentPeriod: TrackInfo? = null
    val period = Period()

    /** The timeline of each tracked period. */
    var timelines: Map<TrackInfo, List<*>> = emptyMap()
        private set

    /**
     * Maps the queued periods (with an empty queue, the playing and reading ones) and the current one to
     * [preferred] when it holds them, else to the timeline they had; a period with neither is dropped.
     */
    fun updateTimelines(preferred: List<*>) {
        val old = timelines
        val periods = if (queue.isEmpty()) listOf(playingPeriod, readingPeriod) else queue
        timelines = (periods + currentPeriod).filterIsInstance<TrackInfo>()
            .mapNotNull { p -> (if (p.periodUid in preferred) preferred else old[p])?.let { p to it } }.toMap()
    }

    companion object {
        /**
         * The entry of [queue] (with an empty queue, [playingPeriod]) that is the [player]'s current period, or null;
         * [period] is filled with that period.
         */
        @JvmStatic
        fun findCurrentPeriod(player: x_2, queue: ImmutableList<*>, playingPeriod: TrackInfo?, period: Period?): TrackInfo? {
            period!!.uid = player.n().getOrNull(player.currentPeriodIndex)
            return queue.ifEmpty { listOf(playingPeriod) }.firstOrNull { it is TrackInfo && it.periodUid == period.uid } as TrackInfo?
        }
    }
}
