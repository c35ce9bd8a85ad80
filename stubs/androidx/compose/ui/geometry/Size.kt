// Stand-in for Compose's packed size: width float bits in the high 32 bits, height in the low 32.
package androidx.compose.ui.geometry

class Size(@JvmField val packedValue: Long) {
    companion object {
        /** Whether the packed size has no area. */
        fun isEmpty(packed: Long): Boolean =
            Float.fromBits((packed ushr 32).toInt()) <= 0f || Float.fromBits(packed.toInt()) <= 0f
    }
}
