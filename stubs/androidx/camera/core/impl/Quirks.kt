// Stand-in for CameraX's quirk list.
package androidx.camera.core.impl

class Quirks(private val quirks: List<Quirk>) {
    /** The quirk of that class, or null. */
    fun get(type: Class<*>): Quirk? = quirks.firstOrNull { type.isInstance(it) }

    /** Whether the list holds a quirk of that class. */
    fun contains(type: Class<*>): Boolean = get(type) != null
}
