// Stand-in for coil's animation callbacks: `a` on start, `b` on end.
package L3

class d_2(private val start: (() -> Unit)?, private val end: (() -> Unit)?) {
    fun a() {
        start?.invoke()
    }

    fun b() {
        end?.invoke()
    }
}
