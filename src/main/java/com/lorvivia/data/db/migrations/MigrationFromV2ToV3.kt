package com.lorvivia.data.db.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Version 3 adds video wallpapers: favorites and tasks get a content type, and rows stored
 * before are parallax ones. A favorite is then keyed by image id and content type.
 */
class MigrationFromV2ToV3 : Migration(2, 3) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE `favorites_new` (`imageId` INTEGER NOT NULL, `contentType` TEXT NOT NULL, `date` INTEGER, PRIMARY KEY(`imageId`, `contentType`))")
        db.execSQL("INSERT INTO `favorites_new` (`imageId`, `contentType`, `date`) SELECT `imageId`, 'parallax', `date` FROM `favorites`")
        db.execSQL("DROP TABLE `favorites`")
        db.execSQL("ALTER TABLE `favorites_new` RENAME TO `favorites`")
        db.execSQL("ALTER TABLE `tasks` ADD COLUMN `contentType` TEXT DEFAULT 'parallax'")
    }
}
