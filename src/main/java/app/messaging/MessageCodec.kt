/*
 * Converts messages to ByteBuffers and ByteBuffers back to messages.
 */
package app.messaging

import java.nio.ByteBuffer

interface MessageCodec {
    fun encodeMessage(message: Any?): ByteBuffer?

    fun decodeMessage(message: ByteBuffer?): Any?
}
