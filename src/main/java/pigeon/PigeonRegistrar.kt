package pigeon

import android.content.Context
import app.bridge.InstanceManager
import app.messaging.InstanceCodec
import app.messaging.MessageCodec
import messaging.BinaryMessenger

/** What the bridge's APIs share: the application context, the instances, the messenger to Dart and their codec. */
class PigeonRegistrar(
    val context: Context,
    val instanceManager: InstanceManager,
    val binaryMessenger: BinaryMessenger,
) {
    private val codec = InstanceCodec(instanceManager)

    fun getCodec(): MessageCodec = codec
}
