/*
 * Covers VarintReader and ElementReader reading from an in-memory ArrayInput. It checks
 * variable-length integers, including the answers for ended input and over-long lengths, and plain
 * big-endian values.
 */
package app.stream

import example.ArrayInput
import example.bytes
import org.junit.Assert.assertEquals
import org.junit.Test

class StreamReadersTest {
    @Test
    fun readsVarintsAndTheirEndAndLengthAnswers() {
        val reader = VarintReader()
        val input = ArrayInput(bytes(0x40, 0x01, 0x10, 0, 0, 1))
        // 0x40 marks a two-byte value; with the marker bit stripped, 0x40 0x01 reads as 1, while
        // decodeVarint with stripping off, below, returns 0x4001, which is 16385.
        assertEquals(1L, reader.readVarint(input, true, true, 8))
        // 0x10 announces a four-byte value, longer than the limit of 2, so the answer is -2 and
        // the reader returns to state 0.
        assertEquals(-2L, reader.readVarint(input, true, true, 2))
        assertEquals(0, reader.state)
        // Empty input answers -1.
        assertEquals(-1L, reader.readVarint(ArrayInput(ByteArray(0)), true, true, 8))
        assertEquals(16385L, VarintReader.decodeVarint(bytes(0x40, 0x01), 2, false))
    }

    @Test
    fun readsBigEndianValues() {
        val reader = ElementReader()
        assertEquals(258L, reader.readBigEndian(ArrayInput(bytes(1, 2)), 2))
        // Four 0xFF bytes give 0xFFFFFFFF as a positive Long, with no sign extension.
        assertEquals(0xFFFFFFFFL, reader.readBigEndian(ArrayInput(bytes(0xFF, 0xFF, 0xFF, 0xFF)), 4))
        assertEquals(0L, reader.readBigEndian(ArrayInput(ByteArray(0)), 0))
    }
}
