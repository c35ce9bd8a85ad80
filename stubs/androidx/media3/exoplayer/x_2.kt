// Stand-in for media3's ExoPlayer: `t` is its analytics hub, whose listeners the player's events go to.
package androidx.media3.exoplayer

import java.util.concurrent.CopyOnWriteArraySet

class x_2 {
    @JvmField val t = Hub()

    class Hub {
        @JvmField val listeners = CopyOnWriteArraySet<Any>()
    }
}
