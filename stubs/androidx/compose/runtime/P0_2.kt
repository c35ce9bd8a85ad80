// Stand-in for a Compose runtime state record of a float state: its value.
package androidx.compose.runtime

class P0_2(@JvmField var c: Float)
