// Stand-in for Kotlin's collection helpers: w gives a list's first element.
package g7

object n_2 {
    @JvmStatic
    fun w(list: List<*>) = list.first()
}
