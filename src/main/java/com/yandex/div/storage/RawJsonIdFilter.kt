/*
 * Reads each cursor row as a storage raw JSON entry and adds the id of each entry the predicate
 * accepts to the shared set, which keeps first-seen order and drops repeated ids.
 */
package com.yandex.div.storage

import com.yandex.div.storage.database.ReadState
import com.yandex.div.storage.rawjson.RawJson

import java.util.LinkedHashSet

class RawJsonIdFilter(
  private val storage: DivStorageImpl,
  private val predicate: (RawJson) -> Boolean,
  private val matchedIds: LinkedHashSet<String>
) : Function1<ReadState, Unit> {

  override fun invoke(state: ReadState) {
    val cursor = state.cursor
    if (cursor.count == 0 || !cursor.moveToFirst()) return
    do {
      val entry = storage.RawJsonEntry(cursor)
      if (predicate(entry)) {
        matchedIds.add(entry.id)
      }
      entry.closed = true
    } while (cursor.moveToNext())
  }
}
