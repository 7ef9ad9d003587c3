package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

// A database callback that does nothing.
class NoOpDatabaseCallback : Function1<SupportSQLiteDatabase, Unit?> {
    /**
     * Returns null rather than Unit, which the Unit? return type allows.
     */
    override fun invoke(it: SupportSQLiteDatabase): Unit? {
        // nothing.
        return null
    }
}
