// Stand-in for coil's size extras: the largest bitmap to decode.
package coil3.request

import coil3.Extras.Key
import coil3.size.Size

object SizeExtras {
    val maxBitmapSize = Key(Size(4096, 4096))
}
