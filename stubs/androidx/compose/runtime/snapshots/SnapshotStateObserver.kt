// Stand-in for Compose's snapshot state observer: its lock, sending flag, scope maps and queued changes.
package androidx.compose.runtime.snapshots

class SnapshotStateObserver {
    @JvmField
    val lock = Any()

    @JvmField
    var sendingNotifications = false

    @JvmField
    val observedScopeMaps = Maps()

    /** Changes not yet applied: the scope to invalidate in each map. */
    @JvmField
    val pending = ArrayList<Pair<ObservedScopeMap, Any>>()

    /** Applies the queued changes; whether there were any. */
    fun drainChanges(): Boolean = synchronized(lock) {
        for ((map, scope) in pending) map.invalidated.add(scope)
        pending.isNotEmpty().also { pending.clear() }
    }

    /** The maps: `content` holds them, `size` counts them. */
    class Maps {
        @JvmField
        var content = arrayOfNulls<Any?>(4)

        @JvmField
        var size = 0

        fun add(map: ObservedScopeMap) {
            if (size == content.size) content = content.copyOf(size * 2)
            content[size++] = map
        }
    }
}
