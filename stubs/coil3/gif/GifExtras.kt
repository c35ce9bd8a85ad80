// Stand-in for coil's GIF extras: repeat count, animated transformation, and the start and end callbacks.
package coil3.gif

import coil3.Extras.Key

object GifExtras {
    val repeatCount = Key(-1)
    val animatedTransformation = Key(null)
    val animationStartCallback = Key(null)
    val animationEndCallback = Key(null)
}
