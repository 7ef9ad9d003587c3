/*
 * Predicate over an android.util.Pair of two activities, true when any filter in splitPairFilters
 * matches them with first as the primary and second as the secondary activity.
 */
package unnamed

import android.app.Activity
import android.util.Pair
import androidx.window.embedding.EmbeddingAdapter
import androidx.window.embedding.SplitPairFilter

class SplitPairPredicate(
    val adapter: EmbeddingAdapter,
    val splitPairFilters: Set<SplitPairFilter>
) : java.util.function.Predicate<Any> {
    override fun test(o: Any): Boolean {
        // A non-Pair argument throws ClassCastException; the Activity type arguments are not
        // checked at runtime.
        val activityPair = o as Pair<Activity, Activity>
        val primaryActivity = activityPair.first
        val secondaryActivity = activityPair.second

        // With no filters, no pair matches.
        if (splitPairFilters.isEmpty()) {
            return false
        }
        // Stops at the first matching filter; set order changes which filter is checked first, not
        // the result.
        for (splitPairFilter in splitPairFilters) {
            if (splitPairFilter.matchesActivityPair(primaryActivity, secondaryActivity)) {
                return true
            }
        }
        return false
    }

}
