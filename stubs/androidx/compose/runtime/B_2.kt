// Stand-in for Compose's composition-local reads: r gives the composer's current value of a local.
package androidx.compose.runtime

object B_2 {
    @JvmStatic
    fun r(composer: r0_2, local: c1_2): Any? = composer.a[local]
}
