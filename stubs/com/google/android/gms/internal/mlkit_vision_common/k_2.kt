// Stand-in for an immutable-map helper: an unmodifiable copy of the map.
package com.google.android.gms.internal.mlkit_vision_common

import java.util.Collections

object k_2 {
    @JvmStatic
    fun b(map: Map<Any, Any?>): Map<Any, Any?> =
        if (map.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(map))
}
