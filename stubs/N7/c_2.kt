// Stand-in for kotlinx.serialization's polymorphic kinds: `b` is the open one.
package N7

class c_2 private constructor() {
    companion object {
        val b = c_2()
    }
}
