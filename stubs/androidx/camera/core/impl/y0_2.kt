// Stand-in for CameraX's quirk list.
package androidx.camera.core.impl

class y0_2(private val quirks: List<u0_2>) {
    /** The quirk of that class, or null. */
    fun b(type: Class<*>): u0_2? = quirks.firstOrNull { type.isInstance(it) }

    /** Whether the list holds a quirk of that class. */
    fun a(type: Class<*>): Boolean = b(type) != null
}
