// Stand-in for an activity-result helper built from a b.G_2.
package b

class D_2(@JvmField val a: G_2)
