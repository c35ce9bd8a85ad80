// Stand-in for Compose's ScrollScope, the scope a scroll animation runs in.
package androidx.compose.foundation.gestures

interface w0_2
