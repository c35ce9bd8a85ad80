// Stand-in for Compose's global snapshot state: its lock, its write observers and the observer that calls them.
package androidx.compose.runtime.snapshots

import app.bridge.LambdaDispatcher

object m_2 {
    @JvmField
    val c = Any()

    @JvmField
    val i: MutableList<Any?> = ArrayList()

    @JvmField
    val a = LambdaDispatcher(12)
}
