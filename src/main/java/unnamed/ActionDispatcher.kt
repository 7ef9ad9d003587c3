/*
 * Handles a one-argument call in one of four ways, chosen by kind, and casts receiver to the type
 * that branch needs. Kind 0 renders a map entry as key=value text, 1 builds a Throwable through a
 * reflected constructor, 2 ends a Room transaction, and any other value toggles the free label on
 * a video feed adapter. The receiver and value must match the kind, or a cast throws
 * ClassCastException.
 */
package unnamed

import androidx.room.RoomDatabase
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import java.lang.reflect.Constructor
import kotlin.collections.AbstractMap

class ActionDispatcher(val receiver: Any, val kind: Int) : (Any?) -> Any? {
   override operator fun invoke(value: Any?): Any? {
      val result: Any?
      when (kind) {
         0 -> {
            val map = this.receiver as AbstractMap<*, *>
            val entry = value as Map.Entry<*, *>
            val builder = StringBuilder()
            val key: Any? = entry.key
            var text: Any? = key
            // A key or value that is the map itself prints as (this Map) rather than the map's own
            // text; for an entry k to map the result is k=(this Map).
            if (key === map) {
               text = "(this Map)"
            }

            builder.append(text)
            builder.append('=')
            val entryValue: Any? = entry.value
            text = entryValue
            if (entryValue === map) {
               text = "(this Map)"
            }

            builder.append(text)
            result = builder.toString()
         }
         1 -> {
            // value is passed as the constructor's only argument, so the constructor must take a
            // single Throwable cause; null is passed through as a null cause.
            result = (this.receiver as Constructor<*>).newInstance(value as Throwable?) as Throwable
         }
         2 -> {
            val database = this.receiver as RoomDatabase
            database.openHelper.writableDatabase.endTransaction()
            // Invalidation versions are refreshed only when no transaction is still open after
            // this one ends.
            if (!database.inTransaction()) {
               database.invalidationTracker.refreshVersionsAsync()
            }
            result = Unit
         }
         else -> {
            val fragment = this.receiver as VideoFeedFragment
            fragment.adapter.setFreeLabelEnabled(value as Boolean)
            result = Unit
         }
      }

      return result
   }
}
