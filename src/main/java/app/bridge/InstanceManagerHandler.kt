/*
 * Answers instance-manager messages from a basic message channel, and the kind fixed at
 * construction chooses the action. Both branches build a reply inside a try block. Success replies
 * with a list holding one null, and any throwable raised in the block is wrapped and sent as the
 * reply instead.
 */
package app.bridge

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugins.webviewflutter.PigeonUtils

/**
 * Handles instance manager messages: kind 0 removes one instance by its identifier, any other
 * kind clears every stored instance. The result or the error is wrapped and sent back as reply.
 */
class InstanceManagerHandler(
    @JvmField val instanceManager: InstanceManager,
    @JvmField val kind: Int,
) : BasicMessageChannel.MessageHandler {
    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply) {
        when (kind) {
            0 -> run {
                val args = message as List<Any?>
                // The message is a list whose first element is the identifier.
                val identifierArg = args[0] as Long
                var wrapped: List<Any?>
                try {
                    instanceManager.checkState()
                    val instance = instanceManager.getInstance(identifierArg)
                    // An instance that implements Destroyable is destroyed before its strong entry
                    // is dropped; any other instance is only removed.
                    if (instance is Destroyable) {
                        instance.destroy()
                    }
                    instanceManager.strongInstances.remove(identifierArg)
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = PigeonUtils.wrapError(exception)
                }
                reply.reply(wrapped)
            }
            else -> run {
                var wrapped: List<Any?>
                try {
                    // The four maps are cleared in this order, so if one clear throws, the maps
                    // before it stay cleared and the error is sent as the reply.
                    instanceManager.weakInstances.clear()
                    instanceManager.identifiers.clear()
                    instanceManager.strongInstances.clear()
                    instanceManager.weakReferencesToIdentifiers.clear()
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = PigeonUtils.wrapError(exception)
                }
                reply.reply(wrapped)
            }
        }
    }
}
