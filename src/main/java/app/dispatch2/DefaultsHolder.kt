/*
 * Exposes a DefaultsHolder in INSTANCE as a static Java field.
 */
package app.dispatch2

class DefaultsHolder {
    companion object {
        @JvmField
        val INSTANCE = DefaultsHolder()
    }
}
