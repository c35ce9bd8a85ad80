// Stand-in for Compose's mutable float state: its first state record.
package androidx.compose.runtime

class i0_2(value: Float) {
    @JvmField
    var c = P0_2(value)
}
