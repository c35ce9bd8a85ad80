// Stand-in for kotlinx.serialization's buildSerialDescriptor: a named descriptor with the elements the builder adds.
package com.google.android.gms.internal.mlkit_common

import N7.g_2
import N7.h_2

object s4_2 {
    fun b(serialName: String, kind: Any, typeParameters: Array<g_2>, builder: (MutableList<String>) -> Unit): g_2 {
        require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
        val elements = ArrayList<String>()
        builder(elements)
        return h_2(serialName, elements, typeParameters)
    }
}
