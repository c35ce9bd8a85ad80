// Stand-in for Guava's ImmutableList.Builder, holding its items: f builds the list.
package com.google.common.collect

class G_2<E>(private val items: List<E>) {
    fun f() = K_2.n(items)
}
