/*
 * Runs a raw SQL query for the id and data columns of raw_json rows whose id is in the given set,
 * splicing the list in through asSqlList with no bound arguments.
 */
package com.yandex.div.storage

import com.yandex.div.storage.database.DatabaseOpenHelper

import android.database.Cursor

class RawJsonIdsQuery(
  private val rawJsonIds: Set<String>
) : Function1<DatabaseOpenHelper.Database, Cursor> {

  override fun invoke(database: DatabaseOpenHelper.Database): Cursor {
    return database.rawQuery(
      """
    SELECT raw_json_id, raw_json_data
    FROM raw_json
    WHERE raw_json_id IN
 ${with(DivStorageImpl) { rawJsonIds.asSqlList() }}""",
      arrayOf()
    )
  }
}
