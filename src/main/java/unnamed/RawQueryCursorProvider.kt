/*
 * Each get runs the stored SQL with its arguments on database.b and passes the new cursor to
 * database.d.add before returning it.
 */
package unnamed

import android.database.Cursor
import com.yandex.div.storage.database.a_2
import javax.inject.Provider

class RawQueryCursorProvider(
    val database: a_2,
    val sql: String,
    val selectionArgs: Array<String>
) : Provider<Cursor> {

    override fun get(): Cursor =
        database.b
            .rawQuery(sql, selectionArgs)
            .also(database.d::add)
}
