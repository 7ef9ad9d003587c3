/*
 * Predicate that rejects every input; a non-null argument that is not ClipData still throws
 * ClassCastException.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class ClipDataPredicate implements Predicate {
    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        ClipData clipData = (ClipData) obj;
        return false;
    }
}
