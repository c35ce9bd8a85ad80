// Stand-in for androidx.lifecycle.Observer, an observer of a LiveData.
package androidx.lifecycle

interface Observer<T>
