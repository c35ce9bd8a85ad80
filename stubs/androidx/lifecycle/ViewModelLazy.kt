// Stand-in for a lifecycle composition default: none without the host's UI.
package androidx.lifecycle

object ViewModelLazy {
    fun a(): Any? = null
}
