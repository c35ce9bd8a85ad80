package reporting

import values.ValueHolder

object ReportFields {
    /** Stores the value under the key in the map that the target holds. */
    @JvmStatic
    fun put(key: String, value: Any?, target: ValueHolder) {
        @Suppress("UNCHECKED_CAST")
        (target.get() as MutableMap<String, Any?>)[key] = value
    }
}
