// Stand-in for a coil3 Compose holder: only its singleton is read.
package coil3.compose

object p_2 {
    val a = this
}
