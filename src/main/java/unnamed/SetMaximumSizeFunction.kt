/*
 * Sets a SQLite database's maximum size and returns the resulting maximum, which may be rounded to
 * the page size.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

class SetMaximumSizeFunction(private val maximumSize: Long) : (SupportSQLiteDatabase) -> Long {
    override operator fun invoke(database: SupportSQLiteDatabase): Long = database.setMaximumSize(maximumSize)
}
