/*
 * Applies one fixed foreign-key setting to each SQLite database it receives.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

class ForeignKeyConfigurer(private val enabled: Boolean) : (SupportSQLiteDatabase) -> Unit {
    override fun invoke(db: SupportSQLiteDatabase) { db.setForeignKeyConstraintsEnabled(enabled) }
}
