// Stand-in for Compose UI's platform locals: b is the local that holds the Context.
package androidx.compose.ui.platform

import androidx.compose.runtime.c1_2

object e0 {
    @JvmField
    val b = c1_2()
}
