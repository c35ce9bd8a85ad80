// Stand-in for Compose's composer: the values it provides for composition locals.
package androidx.compose.runtime

class r0_2 {
    @JvmField
    val a = HashMap<c1_2, Any?>()
}
