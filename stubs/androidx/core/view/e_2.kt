// Stand-in for androidx.core's ContentInfoCompat.Compat: the clip (b), flags (c), platform object (f) and source (g).
package androidx.core.view

import android.content.ClipData
import android.view.ContentInfo

interface e_2 {
    fun b(): ClipData

    fun c(): Int

    fun f(): ContentInfo

    fun g(): Int
}
