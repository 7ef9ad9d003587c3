/*
 * Supplies a cursor by running the captured query on the captured database on every get; nothing
 * here closes the returned cursor.
 */
package unnamed

import android.database.Cursor
import com.yandex.div.storage.database.DatabaseOpenHelper
import javax.inject.Provider

class DatabaseCursorProvider(
   val database: DatabaseOpenHelper.Database,
   val query: Function1<DatabaseOpenHelper.Database, Cursor>
) : Provider<Cursor> {

   override fun get(): Cursor {
      return this.query.invoke(this.database)
   }
}
