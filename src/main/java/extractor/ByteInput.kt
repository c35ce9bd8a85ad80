package extractor

/**
 * The input that the stream readers read; the caller supplies it.
 */
interface ByteInput {
    /** Reads exactly [length] bytes into [buffer] at [offset], or throws when the input ends first. */
    fun readFully(buffer: ByteArray, offset: Int, length: Int)

    /**
     * Like [readFully], but returns false when the input has ended before the first byte and
     * [allowEndOfInput] is set.
     */
    fun tryReadFully(buffer: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean
}
