// Stand-in for Compose's LocalViewModelStoreOwner default: no owner.
package androidx.lifecycle.viewmodel.compose

object LocalViewModelStoreOwner {
    fun a(): Any? = null
}
