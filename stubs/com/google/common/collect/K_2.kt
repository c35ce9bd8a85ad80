// Stand-in for Guava's ImmutableList: n copies a collection into one.
package com.google.common.collect

class K_2<E> private constructor(private val items: List<E>) : AbstractList<E>() {
    override val size get() = items.size

    override fun get(index: Int) = items[index]

    companion object {
        @JvmStatic
        fun <E> n(items: Collection<E>) = K_2(ArrayList(items))
    }
}
