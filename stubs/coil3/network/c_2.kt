// Stand-in for a coil3 network default: its singleton.
package coil3.network

object c_2 {
    val a = this
}
