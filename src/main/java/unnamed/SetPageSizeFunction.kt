/*
 * Assigns pageSize to the database's page size and returns null, as the Void result type requires.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

class SetPageSizeFunction(
    @JvmField val pageSize: Long,
) : Function1<SupportSQLiteDatabase, Void?> {
    override fun invoke(db: SupportSQLiteDatabase): Void? {
        db.pageSize = pageSize
        return null
    }
}
