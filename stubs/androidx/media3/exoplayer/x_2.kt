// Stand-in for media3's ExoPlayer: `t` is its analytics hub, whose listeners the player's events go to and whose queue tracker follows its periods.
package androidx.media3.exoplayer

import java.util.concurrent.CopyOnWriteArraySet
import tracking.QueueTracker

class x_2 {
    @JvmField val t = Hub(this)

    /** The current timeline: the uids of its periods, in order. */
    @JvmField var timeline: List<Any?> = emptyList()

    /** The index of the current period in [timeline]. */
    @JvmField var currentPeriodIndex = 0

    fun n() = timeline

    class Hub(@JvmField val player: x_2) {
        @JvmField val listeners = CopyOnWriteArraySet<Any>()
        @JvmField val queueTracker = QueueTracker()
    }
}
