/*
 * friction reads the platform's scroll friction anew on every access.
 */
package fling

import android.view.ViewConfiguration

object FlingDefaults {
    val friction: Float
        get() = ViewConfiguration.getScrollFriction()
}
