// Stand-in for the Flutter engine's message channel types: the handler of a decoded message and the reply that hands the answer back.
package io.flutter.plugin.common

class BasicMessageChannel private constructor() {
    fun interface Reply {
        fun reply(reply: Any?)
    }

    interface MessageHandler {
        fun onMessage(message: Any?, reply: Reply)
    }
}
