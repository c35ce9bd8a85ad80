/*
 * Checks that PigeonApi.codec returns the same MessageCodec on every read and round-trips a list,
 * with the Int 1 coming back as 1L.
 */
package app.bridge

import app.messaging.MessageCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class PigeonApiTest {
    @Test
    fun everyApiSharesOneWorkingCodec() {
        val codec = PigeonApi.codec.value as MessageCodec
        assertSame(codec, PigeonApi.codec.value)
        assertEquals(listOf("a", 1L, null), codec.decodeMessage(codec.encodeMessage(listOf("a", 1, null))))
    }
}
