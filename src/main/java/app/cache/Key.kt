/*
 * A cache key that pairs a string with an extras map held through toImmutableMap; equals and
 * hashCode both use the string and the extras together.
 */
package app.cache

import coil3.util.toImmutableMap

class Key(val key: String, extras: Map<Any, Any?>) {
    val extras = extras.toImmutableMap()

    override fun equals(other: Any?): Boolean {
        return other is Key && this.key == other.key && this.extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }
}
