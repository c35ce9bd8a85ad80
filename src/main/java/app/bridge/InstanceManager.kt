package app.bridge

import java.lang.ref.WeakReference
import java.util.WeakHashMap

/** The instances shared with Dart, each under its identifier. */
class InstanceManager {
    val strongInstances = HashMap<Long, Any>()
    val weakInstances = HashMap<Long, WeakReference<Any>>()
    val identifiers = WeakHashMap<Any, Long>()
    val weakReferencesToIdentifiers = HashMap<WeakReference<Any>, Long>()

    /** Set when the manager is no longer in use; [checkState] then refuses. */
    var closed = false

    fun containsInstance(instance: Any) = identifiers.containsKey(instance)

    fun getInstance(identifier: Long): Any? = weakInstances[identifier]?.get()

    /** Adds an instance made on this side under a new identifier, and returns that identifier. */
    fun addHostCreatedInstance(instance: Any): Long {
        val identifier = (weakInstances.keys.maxOrNull() ?: -1) + 1
        val reference = WeakReference(instance)
        strongInstances[identifier] = instance
        weakInstances[identifier] = reference
        identifiers[instance] = identifier
        weakReferencesToIdentifiers[reference] = identifier
        return identifier
    }

    fun checkState() = check(!closed) { "The instance manager is closed." }
}
