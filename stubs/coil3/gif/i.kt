// Stand-in for coil's GIF extras: repeat count (`a`), animated transformation (`b`), start (`c`) and end (`d`) callbacks.
package coil3.gif

import coil3.o_2.Key

object i {
    val a = Key(-1)
    val b = Key(null)
    val c = Key(null)
    val d = Key(null)
}
