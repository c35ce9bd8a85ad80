// Stand-in for a string helper of Google Play services: a text followed by a value.
package com.google.android.gms.internal.mlkit_common

object h2_2 {
    @JvmStatic
    fun m(value: Any?, prefix: String): String = prefix + value
}
