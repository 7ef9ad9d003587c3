/*
 * Migration that calls storage.dropTables and then storage.createTables on the same database,
 * replacing the tables rather than converting their rows.
 */
package unnamed

import com.yandex.div.storage.DivStorageImpl
import com.yandex.div.storage.database.DatabaseOpenHelper
import com.yandex.div.storage.database.Migration

class StorageMigration(val storage: DivStorageImpl) : Migration {
    override fun migrate(database: DatabaseOpenHelper.Database) {
        storage.dropTables(database)
        storage.createTables(database)
    }
}
