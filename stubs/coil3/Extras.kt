// Stand-in for coil's extras: the key of a request's extra value, with its default.
package coil3

object Extras {
    class Key(@JvmField val default: Any?)
}
