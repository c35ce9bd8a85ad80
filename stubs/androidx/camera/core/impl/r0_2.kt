// Stand-in for CameraX's Observable.Observer: l gets new data, onError a failure.
package androidx.camera.core.impl

interface r0_2 {
    fun l(value: Any?)

    fun onError(e: Throwable)
}
