/*
 * Holds one track's samples as parallel arrays of offsets, sizes, timestamps and flags, indexed by
 * sample number. It also finds the first sample at or after a given time whose flags have the low
 * bit set.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class TrackSampleTable {
    public final int[] flags;
    public final int maximumSize;
    public final int sampleCount;
    public final int[] sizes;
    public final long[] offsets;
    public final long[] timestampsUs;
    public final Track track;
    public final long durationUs;

    public TrackSampleTable(Track track, long[] offsets, int[] sizes, int maximumSize, long[] timestampsUs, int[] flags, long durationUs) {
        // The three checks make every array as long as timestampsUs, so sampleCount taken from
        // offsets also bounds the other arrays.
        Assertions.checkArgument(sizes.length == timestampsUs.length);
        Assertions.checkArgument(offsets.length == timestampsUs.length);
        Assertions.checkArgument(flags.length == timestampsUs.length);
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestampsUs = timestampsUs;
        this.flags = flags;
        this.durationUs = durationUs;
        this.sampleCount = offsets.length;
        // The flags array is stored without copying, so the caller's array is modified in place.
        // An empty table skips this step, which avoids index -1.
        if (flags.length > 0) {
            // Mark the final sample as the last one.
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    public final int getIndexOfNextSyncSample(long timeUs) {
        long[] timestamps = this.timestampsUs;
        // Returns the first index whose timestamp is at or above timeUs, or the array length if
        // there is none. For example, with times 0, 100, 200, 300 and the low bit set only at 0
        // and 300, timeUs 150 starts at index 2 and returns 3, while 350 returns -1.
        int binarySearchCeil = Util.binarySearchCeil(timestamps, timeUs, true, false);
        while (binarySearchCeil < timestamps.length) {
            if ((this.flags[binarySearchCeil] & 1) != 0) {
                return binarySearchCeil;
            }
            binarySearchCeil++;
        }
        return -1;
    }
}
