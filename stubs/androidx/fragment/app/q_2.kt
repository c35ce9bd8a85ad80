// Stand-in for fragment transition info: o says whether the transition pops the back stack.
package androidx.fragment.app

class q_2(@JvmField val o: Boolean)
