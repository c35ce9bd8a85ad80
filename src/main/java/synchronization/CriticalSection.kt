package synchronization

/** Work done under the database's lock, in one transaction. */
interface CriticalSection {
    fun deleteOldEvents(): Any
}
