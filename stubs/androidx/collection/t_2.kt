// Stand-in for androidx.collection's MutableLongObjectMap: b gets, f sets and g removes the value of a key.
package androidx.collection

class t_2(initialCapacity: Int) {
    private val map = HashMap<Long, Any?>(initialCapacity)

    /** The map with the default capacity (the argument is the default marker). */
    constructor(unused: Any?) : this(6)

    fun b(key: Long): Any? = map[key]

    fun f(key: Long, value: Any?) {
        map[key] = value
    }

    fun g(key: Long): Any? = map.remove(key)
}
