// Stand-in for androidx.savedstate's registry owner: its lifecycle keeps the observers added to it.
package androidx.savedstate

interface SavedStateRegistryOwner {
    val lifecycle: Lifecycle

    class Lifecycle {
        @JvmField
        val observers = ArrayList<Recreator>()

        fun addObserver(observer: Recreator) {
            observers += observer
        }
    }
}
