/*
 * Does one of three jobs with value, chosen by mode. Mode 0 runs it as SQL on a database, mode 1
 * uses it as a line prefix, and any other mode binds it as the content type in a query that lists
 * image ids, newest first.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase

class SqlStatementFunction(private val value: String?, private val mode: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (mode) {
    0 -> (p1 as SupportSQLiteDatabase).execSQL(value!!)
    // Prefixes non-blank lines; blank lines shorter than the prefix become the prefix.
    1 -> {
      val line = p1 as String
      if (line.isBlank()) {
        // Example: with prefix "> " the line " " becomes "> ", while a blank line at least as long
        // as the prefix stays as it is.
        if (line.length < value!!.length) value else line
      } else {
        value + line
      }
    }
    else -> {
      val statement = (p1 as SQLiteConnection).prepare("SELECT imageId FROM tasks where contentType = ? ORDER BY date DESC")
      val ret = arrayListOf<Long?>()
      try {
        // A null value binds SQL NULL, and "contentType = NULL" matches no rows, so the list comes
        // back empty.
        if (value == null) statement.bindNull(1) else statement.bindText(1, value)
        // A null imageId cell is kept as a null entry, not skipped.
        while (statement.step()) ret += if (statement.isNull(0)) null else statement.getLong(0)
      } finally {
        // Closed in finally, so the statement is released even if binding or stepping throws.
        statement.close()
      }
      ret
    }
  }
}
