// Stand-in for androidx.core's ContentInfoCompat.Compat: the clip, flags, platform object and source.
package androidx.core.view

import android.content.ClipData
import android.view.ContentInfo

class ContentInfoCompat {
    interface Compat {
        fun getClip(): ClipData

        fun getFlags(): Int

        fun getWrapped(): ContentInfo

        fun getSource(): Int
    }
}
