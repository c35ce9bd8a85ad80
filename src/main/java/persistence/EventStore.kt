package persistence

import android.database.sqlite.SQLiteDatabase

/** The events in [helper]'s database; [clock] and [config] decide which are old. */
class EventStore(
    private val helper: EventDatabaseHelper,
    val config: Config,
    val clock: Clock = Clock { System.currentTimeMillis() },
) {
    fun getDatabase(): SQLiteDatabase = helper.writableDatabase

    fun interface Clock {
        fun getTime(): Long
    }

    class Config(val retentionMillis: Long)
}
