package channel

import app.messaging.MessageCodec
import io.flutter.plugin.common.BasicMessageChannel
import messaging.BinaryMessenger

/** A named channel to Dart whose messages [codec] encodes. */
class MessageChannel(
    kind: Int,
    private val messenger: BinaryMessenger,
    private val name: String,
    private val codec: MessageCodec,
    taskQueue: Any?,
) {
    /** Sends [message]; [reply], when given, receives Dart's decoded answer. */
    fun send(message: Any?, reply: BasicMessageChannel.Reply?) {
        messenger.send(name, codec.encodeMessage(message), reply?.let { { bytes -> it.reply(codec.decodeMessage(bytes)) } })
    }
}
