// Stand-in for coil's image loader: `a.d` creates its disk cache on first use.
package coil3

class v_2(@JvmField val a: Options) {
    class Options(@JvmField val d: Lazy<*>)
}
