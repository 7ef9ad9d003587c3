/*
 * Inserts initialValue into the table named title, passing suspender as the conflict algorithm,
 * and returns the row id.
 */
package unnamed

import android.content.ContentValues
import androidx.sqlite.db.SupportSQLiteDatabase

class ContentInserter(
    val title: String, val suspender: Int, val initialValue: ContentValues
) : Function1<SupportSQLiteDatabase, Long> {

    override fun invoke(db: SupportSQLiteDatabase): Long {
        return db.insert(title, suspender, initialValue)
    }
}
