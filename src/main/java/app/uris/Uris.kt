/*
 * Gives Uri.EMPTY, the empty URI, under the name DEFAULT_URI.
 */
package app.uris

import android.net.Uri

object Uris {
    val DEFAULT_URI: Uri = Uri.EMPTY
}
