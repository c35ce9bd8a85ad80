// Stand-in for androidx's Fragment, which the app subclasses: only the enter-transition callback is asked for.
package androidx.fragment.app

abstract class Fragment {
    abstract fun getEnterTransitionCallback(): Any?
}
