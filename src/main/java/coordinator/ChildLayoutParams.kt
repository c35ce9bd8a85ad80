package coordinator

import android.view.ViewGroup

/** The layout params of a coordinator layout's child, with the behavior that lays it out. */
class ChildLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    var behavior: Any? = null
}
