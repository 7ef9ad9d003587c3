/*
 * Comparator for Integer arguments that delegates each comparison to
 * com.applovin.exoplayer2.j.c.c.
 */
package unnamed;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return com.applovin.exoplayer2.j.c.c((Integer) obj, (Integer) obj2);
    }
}
