// Stand-in for Compose's snapshot system with one global snapshot: every state has one record.
package androidx.compose.runtime.snapshots

object m_2 {
    /** The record of [state] readable in the current snapshot: with one snapshot, the record given. */
    @JvmStatic
    fun t(record: Any?, state: Any?): Any? = record
}
