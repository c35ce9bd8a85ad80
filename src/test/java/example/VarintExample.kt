package example

import app.stream.VarintReader
import app.task.dispatch.LongList
import extractor.ByteInput

/** A ByteInput over a byte array (the README's example; the tests read through it too). */
class ArrayInput(private val bytes: ByteArray) : ByteInput {
    var position = 0

    override fun readFully(buffer: ByteArray, offset: Int, length: Int) {
        if (position + length > bytes.size) throw IllegalStateException("end of input")
        System.arraycopy(bytes, position, buffer, offset, length)
        position += length
    }

    override fun tryReadFully(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean {
        if (allowEndOfInput && position == bytes.size) return false
        readFully(buffer, offset, length)
        return true
    }
}

fun bytes(vararg values: Int) = ByteArray(values.size) { values[it].toByte() }

/** Reads EBML varints until the input ends and keeps each value once. */
fun main() {
    val input = ArrayInput(bytes(0x81, 0x40, 0x01, 0x1A, 0x45, 0xDF, 0xA3))
    val reader = VarintReader()
    val values = LongList(1, 0)
    while (true) {
        val value = reader.readVarint(input, true, true, 8)
        if (value == -1L) break
        values.add(value)
    }
    println((0 until values.size).map { values[it] })
}
