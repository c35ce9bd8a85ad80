// Stand-in for a fragment special effect: its animation info c holds the operation a that is told when it completes.
package androidx.fragment.app

class e_2(@JvmField val c: AnimationInfo) {
    class AnimationInfo(@JvmField val a: Operation)

    class Operation {
        /** The effects that have completed. */
        @JvmField val completed = ArrayList<e_2>()

        fun c(effect: e_2) {
            completed.add(effect)
        }
    }
}
