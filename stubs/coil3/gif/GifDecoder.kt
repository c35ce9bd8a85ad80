// Stand-in for coil's GIF decoder: the source and the request options.
package coil3.gif

import coil3.decode.ImageSource
import coil3.request.Options

class GifDecoder(@JvmField val source: ImageSource, @JvmField val options: Options)
