// Stand-in for Compose's composition local: the key of a value that the composer provides.
package androidx.compose.runtime

class c1_2
