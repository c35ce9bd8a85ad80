// Stand-in for Compose's lazy-layout nearest-range state (the renderer is a host): the item index it starts from, its window and extra items.
package androidx.compose.foundation.lazy.layout

class N_2(var index: Int, val slidingWindowSize: Int, val extraItemCount: Int)
