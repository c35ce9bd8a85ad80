// Stand-in for Compose's snapshot system with one global snapshot: its lock, its write observers and the observer that calls them.
package androidx.compose.runtime.snapshots

import app.bridge.LambdaDispatcher

object m_2 {
    @JvmField
    val c = Any()

    @JvmField
    val i: MutableList<Any?> = ArrayList()

    @JvmField
    val a = LambdaDispatcher(12)

    /** The record of [state] readable in the current snapshot: with one snapshot, the record given. */
    @JvmStatic
    fun t(record: Any?, state: Any?): Any? = record
}
