// Stand-in for Compose's LocalLifecycleOwner default: there is no owner outside a composition.
package androidx.lifecycle.compose

object LocalLifecycleOwnerKt {
    fun a(): Any = throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
}
