/*
 * Checks equals, hashCode and toString of Key and Value.
 */
package app.cache

import coil3.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class KeyValueTest {
    @Test
    fun equalityCoversBothFields() {
        val extras = mutableMapOf<Any, Any?>("size" to 1)
        val key = Key("a", extras)
        // Changing the caller's map after construction leaves the key as it was, so equality and
        // hash still see size 1.
        extras["size"] = 2
        assertEquals(Key("a", mapOf("size" to 1)), key)
        assertEquals(Key("a", mapOf("size" to 1)).hashCode(), key.hashCode())
        assertNotEquals(Key("b", mapOf("size" to 1)), key)
        assertNotEquals(Key("a", emptyMap()), key)

        val image = object : Image {}
        assertEquals(Value(image, emptyMap()), Value(image, emptyMap()))
        // Two distinct anonymous Image objects differ, so Value compares its image by that
        // object's own equals.
        assertNotEquals(Value(image, emptyMap()), Value(object : Image {}, emptyMap()))
        assertEquals("Key(key=a, extras={size=1})", key.toString())
    }
}
