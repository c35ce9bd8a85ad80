// Stand-in for Compose's observed scope map: `g` holds the invalidated scopes, `a` is called for each of them.
package androidx.compose.runtime.snapshots

class t_2(@JvmField val a: (Any?) -> Unit) {
    @JvmField
    val g = Scopes()

    /**
     * A set in a scatter-set layout: `b` holds the elements, `a` one byte a slot (below 0x80 when full,
     * 0x80 when empty), eight a word, with one word more than the slots need.
     */
    class Scopes {
        @JvmField
        var a = empty(7)

        @JvmField
        var b = arrayOfNulls<Any?>(7)

        private var size = 0

        fun add(scope: Any) {
            if (scope in b) return
            if (size == b.size) {
                b = b.copyOf(size * 2 + 1)
                a = empty(b.size)
                for (i in 0 until size) fill(i)
            }
            b[size] = scope
            fill(size++)
        }

        fun e() {
            a = empty(b.size)
            b.fill(null)
            size = 0
        }

        private fun fill(slot: Int) {
            a[slot shr 3] = a[slot shr 3] and (0xFFL shl ((slot and 7) shl 3)).inv()
        }

        private fun empty(slots: Int) = LongArray((slots + 1) / 8 + 1) { -9187201950435737472L }
    }
}
