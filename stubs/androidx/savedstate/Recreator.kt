// Stand-in for the saved-state recreator: the observer that restores the owner's components on creation.
package androidx.savedstate

class Recreator(@JvmField val owner: SavedStateRegistryOwner)
