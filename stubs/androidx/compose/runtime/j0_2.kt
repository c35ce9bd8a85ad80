// Stand-in for Compose's mutable int state: its value.
package androidx.compose.runtime

class j0_2(var value: Int)
