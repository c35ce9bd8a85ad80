// Stand-in for a fragment transaction record: c is its fragment.
package androidx.fragment.app

class L0_2(@JvmField val c: Fragment)
