/*
 * Schema migration that adds a nullable TEXT column payload_encoding to the events table; running
 * it on a table that already has the column makes SQLite throw.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class PayloadEncodingMigration implements SchemaManager.Migration {
    @Override // com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager.Migration
    public final void upgrade(SQLiteDatabase database) {
        String str = SchemaManager.d;
        database.execSQL("ALTER TABLE events ADD COLUMN payload_encoding TEXT");
    }
}
