// Stand-in for a Compose node whose state `c` holds a packed size (androidx.compose.ui.geometry.Size).
package N0

import androidx.compose.runtime.MutableState

class b_2(@JvmField val c: MutableState<Any?>)
