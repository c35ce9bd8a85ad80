// Stand-in for coil's GIF decoder: the source and the request options.
package coil3.gif

import coil3.decode.ImageSource
import coil3.request.Options

class h_2(@JvmField val a: ImageSource, @JvmField val b: Options)
