// Stand-in for CameraX's live-data observer adapter: it hands data and errors to its observer.
package androidx.camera.core.impl

class LiveDataObservable {
    class LiveDataObserverAdapter(@JvmField val observer: Observable.Observer)
}
