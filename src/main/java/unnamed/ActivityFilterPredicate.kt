/*
 * Checks an intent against a set of activity filters and accepts it as soon as any filter matches.
 */
package unnamed

import android.content.Intent
import androidx.window.embedding.ActivityFilter
import java.util.function.Predicate

public class ActivityFilterPredicate(
  @JvmField public val activityFilters: Set<ActivityFilter>
) : Predicate<Intent> {
  public override fun test(intent: Intent?): Boolean {
    // An empty filter set rejects every intent, even a null one.
    if (activityFilters.isEmpty()) {
      return false
    }
    for (activityFilter: ActivityFilter in activityFilters) {
      if (activityFilter.matchesIntent(intent!!)) {
        return true
      }
    }
    return false
  }

}
