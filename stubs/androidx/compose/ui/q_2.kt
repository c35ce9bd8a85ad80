// Stand-in for Compose's Modifier.Node base class (the renderer is a host).
package androidx.compose.ui

open class q_2
