package registration

import listeners.ListenerAdapter

/** Keeps the callbacks it is given so that later events reach them. */
fun interface Registrar {
    fun register(callback: ListenerAdapter)
}
