// Stand-in for Compose's snapshot state observer: lock `g`, sending flag `c`, scope maps `f` and queued changes.
package androidx.compose.runtime.snapshots

class u_2 {
    @JvmField
    val g = Any()

    @JvmField
    var c = false

    @JvmField
    val f = Maps()

    /** Changes not yet applied: the scope to invalidate in each map. */
    @JvmField
    val pending = ArrayList<Pair<t_2, Any>>()

    /** Applies the queued changes; whether there were any. */
    fun a(): Boolean = synchronized(g) {
        for ((map, scope) in pending) map.g.add(scope)
        pending.isNotEmpty().also { pending.clear() }
    }

    /** The maps: `b` holds them, `d` counts them. */
    class Maps {
        @JvmField
        var b = arrayOfNulls<Any?>(4)

        @JvmField
        var d = 0

        fun add(map: t_2) {
            if (d == b.size) b = b.copyOf(d * 2)
            b[d++] = map
        }
    }
}
