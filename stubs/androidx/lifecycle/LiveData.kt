// Stand-in for androidx.lifecycle.LiveData, an observable value holder.
package androidx.lifecycle

open class LiveData<T>
