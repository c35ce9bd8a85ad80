// Stand-in for CameraX's Observable.Observer: onNewData receives new data, onError an error.
package androidx.camera.core.impl

interface Observable {
    interface Observer {
        fun onNewData(value: Any?)

        fun onError(e: Throwable)
    }
}
