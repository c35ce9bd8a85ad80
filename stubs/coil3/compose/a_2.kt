// Stand-in for a coil3 Compose composition default: its singleton.
package coil3.compose

object a_2 {
    val a = this
}
