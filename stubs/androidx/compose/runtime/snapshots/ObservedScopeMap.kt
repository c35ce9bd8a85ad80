// Stand-in for Compose's observed scope map: `invalidated` holds the invalidated scopes, `onChanged` is called for each of them.
package androidx.compose.runtime.snapshots

class ObservedScopeMap(@JvmField val onChanged: (Any?) -> Unit) {
    @JvmField
    val invalidated = Scopes()

    /**
     * A set in a scatter-set layout: `elements` holds the elements, `metadata` one byte a slot (below 0x80 when full,
     * 0x80 when empty), eight a word, with one word more than the slots need.
     */
    class Scopes {
        @JvmField
        var metadata = empty(7)

        @JvmField
        var elements = arrayOfNulls<Any?>(7)

        private var size = 0

        fun add(scope: Any) {
            if (scope in elements) return
            if (size == elements.size) {
                elements = elements.copyOf(size * 2 + 1)
                metadata = empty(elements.size)
                for (i in 0 until size) fill(i)
            }
            elements[size] = scope
            fill(size++)
        }

        fun clear() {
            metadata = empty(elements.size)
            elements.fill(null)
            size = 0
        }

        private fun fill(slot: Int) {
            metadata[slot shr 3] = metadata[slot shr 3] and (0xFFL shl ((slot and 7) shl 3)).inv()
        }

        private fun empty(slots: Int) = LongArray((slots + 1) / 8 + 1) { -9187201950435737472L }
    }
}
