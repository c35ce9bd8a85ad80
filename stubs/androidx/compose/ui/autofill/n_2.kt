// Stand-in for an API 26 helper: sets the colour space BitmapFactory decodes to.
package androidx.compose.ui.autofill

import android.graphics.BitmapFactory
import android.graphics.ColorSpace

object n_2 {
    fun p(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        options.inPreferredColorSpace = colorSpace
    }
}
