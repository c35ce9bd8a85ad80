// Stand-in for CameraX's Observable.Observer: l receives new data, onError an error.
package androidx.camera.core.impl

interface r0_2 {
    fun l(value: Any?)

    fun onError(e: Throwable)
}
