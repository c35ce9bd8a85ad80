// Stand-in for androidx.core's view-compat holder of the animators kept per view.
package androidx.core.view

import android.view.View
import java.util.WeakHashMap

object X_2 {
    @JvmField
    val a = WeakHashMap<View, Any>()
}
