// Stand-in for coil's Image type, and a drawable as the decoded image.
package coil3

import android.graphics.drawable.Drawable

interface Image

fun Drawable.asImage(): Any = this
