package messaging

import java.nio.ByteBuffer

/** The Flutter engine's messenger: carries encoded messages to Dart. */
interface BinaryMessenger {
    /** Sends [message] on [channel]; [reply], when given, receives Dart's encoded answer. */
    fun send(channel: String, message: ByteBuffer?, reply: ((ByteBuffer?) -> Unit)?)
}
