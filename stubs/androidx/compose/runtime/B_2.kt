// Stand-in for Compose's composition-local reads and states: r gives the composer's current value of a local, q a new mutable state.
package androidx.compose.runtime

object B_2 {
    @JvmStatic
    fun r(composer: r0_2, local: c1_2): Any? = composer.a[local]

    @JvmStatic
    fun q(value: Any?): Any? = State(value)

    class State(var value: Any?)
}
