// Stand-in for Compose's pager state (the renderer is a host).
package androidx.compose.foundation.pager

class a0_2
