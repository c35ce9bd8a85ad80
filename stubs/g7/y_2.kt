// Stand-in for Kotlin's map helpers: a read-only copy of a map, in its order.
package g7

object y_2 {
    @JvmStatic
    fun <K, V> j(map: Map<K, V>): Map<K, V> = map.toMap()
}
