// Stand-in for CameraX's options bundle: option values by key; t copies a bundle.
package androidx.camera.core.impl

class s0_2 {
    @JvmField
    val options = LinkedHashMap<String, Any?>()

    fun x(key: String, value: Any?) {
        options[key] = value
    }

    companion object {
        @JvmStatic
        fun t(source: s0_2) = s0_2().also { it.options.putAll(source.options) }
    }
}
