/*
 * Immutable list of count consecutive ranges from an ImmutableRangeSet's b_3 list, starting at
 * offset, with the first and last entries clipped to a given range.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;

public final class RangeSubList extends ImmutableList {
    public final ImmutableRangeSet rangeSet;
    public final int count;
    public final int offset;
    public final Range range;

    public RangeSubList(ImmutableRangeSet immutableRangeSet, int i, int i2, Range range) {
        this.rangeSet = immutableRangeSet;
        this.count = i;
        this.offset = i2;
        this.range = range;
    }

    @Override
    public final Object get(int i) {
        // Indexes outside 0..count-1 throw. With offset 2 and count 3, index 0 reads element 2
        // clipped, index 1 reads element 3 as stored, and index 2 reads element 4 clipped.
        Preconditions.checkElementIndex(i, this.count);
        // The first and last ranges are clipped to the requested range
        return (i == 0 || i == this.count + -1) ? ((Range) this.rangeSet.b_3.get(i + this.offset)).intersection(this.range) : (Range) this.rangeSet.b_3.get(i + this.offset);
    }

    @Override // java.util.List, com.google.common.collect.ImmutableList, com.google.common.collect.ImmutableCollection
    public final int size() {
        return this.count;
    }

    @Override
    public final boolean h() {
        return true;
    }
}
