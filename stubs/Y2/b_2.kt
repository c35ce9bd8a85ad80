// Stand-in for the saved-state recreator: the observer that restores the owner's components on creation.
package Y2

class b_2(@JvmField val owner: g_2)
