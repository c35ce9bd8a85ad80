/*
 * A cache entry that pairs an image with an extras map; two values are equal when both the image
 * and the extras are equal, and hashCode mixes both.
 */
package app.cache

import coil3.Image
import coil3.util.toImmutableMap

class Value(val image: Image, extras: Map<Any, Any?>) {
    val extras = extras.toImmutableMap()

    override fun equals(other: Any?): Boolean {
        return other is Value && this.image == other.image && this.extras == other.extras
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(image=$image, extras=$extras)"
    }
}
