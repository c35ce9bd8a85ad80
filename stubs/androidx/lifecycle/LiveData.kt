// Stand-in for androidx.lifecycle.LiveData, an observable value holder.
package androidx.lifecycle

open class LiveData<T> {
    @JvmField val observers = LinkedHashSet<Observer<in T>>()

    fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)
    }
}
