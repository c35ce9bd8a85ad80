// Stand-in for the Flutter engine and its Dart side: keeps each channel's messages; answers only with a reply given to it.
package messaging

import java.nio.ByteBuffer

class DartMessenger : BinaryMessenger {
    /** The messages sent on each channel, in order. */
    val sent = HashMap<String, MutableList<ByteBuffer?>>()

    /** Dart's encoded answer on each channel; a channel without one never answers. */
    val replies = HashMap<String, ByteBuffer?>()

    override fun send(channel: String, message: ByteBuffer?, reply: ((ByteBuffer?) -> Unit)?) {
        sent.getOrPut(channel) { ArrayList() }.add(message)
        if (channel in replies) reply?.invoke(replies[channel]?.duplicate())
    }
}
