/*
 * Schema migration that adds an extras column to transport_contexts and replaces its unique index
 * with one that includes extras.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;

public final class TransportContextsMigration implements SchemaManager.Migration {
    public final void upgrade(SQLiteDatabase database) {
        String str = SchemaManager.d;
        database.execSQL("ALTER TABLE transport_contexts ADD COLUMN extras BLOB");
        // The new index is created before the old one is dropped, so an index over backend and
        // priority exists at every step.
        database.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras on transport_contexts(backend_name, priority, extras)");
        database.execSQL("DROP INDEX contexts_backend_priority");
    }
}
