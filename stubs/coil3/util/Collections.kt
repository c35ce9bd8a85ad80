// Stand-in for coil's immutable-map helper: an unmodifiable copy of the map.
package coil3.util

import java.util.Collections

fun Map<Any, Any?>.toImmutableMap(): Map<Any, Any?> =
    if (isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(this))
