/*
 * Reads each cursor row as a storage raw-data entry and adds the raw data of every entry the
 * predicate accepts to the shared set.
 */
package com.yandex.div.storage

import com.yandex.div.storage.database.ReadState

import java.util.LinkedHashSet

class RawDataMetadataFilter(
  private val storage: DivStorageImpl,
  private val predicate: (entry: RawDataAndMetadata) -> Boolean,
  private val matchedData: LinkedHashSet<String>
) : (ReadState) -> Unit {

  override fun invoke(state: ReadState) {
    val cursor = state.cursor
    // An empty cursor, or one that cannot reach its first row, adds nothing.
    if (cursor.count == 0 || !cursor.moveToFirst()) return
    do {
      val entry = storage.RawDataEntry(cursor)
      if (predicate(entry)) {
        matchedData.add(entry.rawData)
      }
      entry.closed = true
    } while (cursor.moveToNext())
  }
}
