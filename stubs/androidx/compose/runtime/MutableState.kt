// Stand-in for Compose's mutable state: one value.
package androidx.compose.runtime

class MutableState<T>(var value: T)
