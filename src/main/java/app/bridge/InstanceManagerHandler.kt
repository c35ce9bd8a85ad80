package app.bridge

import com.google.android.gms.internal.mlkit_common.j5

/**
 * Handles instance manager messages: kind 0 removes one instance by its identifier, any other
 * kind clears every stored instance. The result or the error is wrapped and sent back as reply.
 */
class InstanceManagerHandler(
    @JvmField val instanceManager: InstanceManager,
    @JvmField val kind: Int,
) : L6.b_2 {
    override fun f(message: Any?, reply: D3.r) {
        when (kind) {
            0 -> run {
                val args = message as List<Any?>
                val identifierArg = args[0] as Long
                var wrapped: List<Any?>
                try {
                    // This check runs before anything is destroyed or removed, so if it throws,
                    // the stored instances stay untouched and the error is sent back as the reply.
                    instanceManager.checkState()
                    val instance = instanceManager.getInstance(identifierArg)
                    // Only instances that implement Destroyable are destroyed; any other instance
                    // is just released here.
                    if (instance is Destroyable) {
                        instance.destroy()
                    }
                    // Only the strong entry is dropped; the weak maps and the identifier entries
                    // for this identifier stay in place.
                    instanceManager.strongInstances.remove(identifierArg)
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = j5.a(exception)
                }
                reply.l(wrapped)
            }
            else -> run {
                var wrapped: List<Any?>
                try {
                    // If a clear throws part way, the maps cleared before it stay empty and the
                    // error is still replied.
                    instanceManager.weakInstances.clear()
                    instanceManager.identifiers.clear()
                    instanceManager.strongInstances.clear()
                    instanceManager.weakReferencesToIdentifiers.clear()
                    wrapped = listOf(null)
                } catch (exception: Throwable) {
                    wrapped = j5.a(exception)
                }
                reply.l(wrapped)
            }
        }
    }
}
