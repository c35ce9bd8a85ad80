// Stand-in for a saved-state registry owner: its lifecycle keeps the observers added to it.
package Y2

interface g_2 {
    val lifecycle: Lifecycle

    class Lifecycle {
        @JvmField
        val observers = ArrayList<b_2>()

        fun addObserver(observer: b_2) {
            observers += observer
        }
    }
}
