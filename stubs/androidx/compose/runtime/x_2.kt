// Stand-in for a Compose runtime type that callers only check for.
package androidx.compose.runtime

interface x_2
