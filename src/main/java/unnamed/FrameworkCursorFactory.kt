package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery

import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

/**
 * A CursorFactory implementation that binds arguments to the received query.
 */
class FrameworkCursorFactory(val query: SupportSQLiteQuery) : SQLiteDatabase.CursorFactory {

    /**
     * Creates a Cursor after binding the arguments of [FrameworkCursorFactory.query] to the query.
     *
     * @param db          The database the cursor is created for
     * @param masterQuery See [SQLiteCursor]
     * @param editTable   See [SQLiteCursor]
     * @param query       The compiled query the arguments are bound to
     */
    override fun newCursor(
        db: SQLiteDatabase?,
        masterQuery: SQLiteCursorDriver?,
        editTable: String?,
        query: SQLiteQuery?
    ): Cursor {
        // query must be non-null, since the !! throws otherwise; the wrapper lets the support
        // query bind its arguments onto the compiled query.
        val program = FrameworkSQLiteProgram(query!!)
        // Binding happens before the cursor exists, so the query runs with these arguments when
        // the cursor first reads.
        this.query.bindTo(program)
        return SQLiteCursor(masterQuery, editTable, query)
    }
}
