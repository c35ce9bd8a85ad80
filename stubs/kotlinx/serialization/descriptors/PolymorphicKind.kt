// Stand-in for kotlinx.serialization's polymorphic kinds: OPEN is the one callers use.
package kotlinx.serialization.descriptors

class PolymorphicKind private constructor() {
    companion object {
        val OPEN = PolymorphicKind()
    }
}
