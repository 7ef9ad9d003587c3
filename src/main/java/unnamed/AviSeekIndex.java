/*
 * Per-stream seek index for an AVI audio or video track. The constructor derives the stream's
 * chunk identifiers and allocates offset and size arrays of 512 entries. The seek methods map
 * between microsecond times and byte offsets through those arrays: getSeekPoints turns a time into
 * a chunk number, finds the entry in sizes at or below it, and returns one or two SeekPoints whose
 * times come from getSeekPoint.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class AviSeekIndex {
    public int chunkCount;
    public final long frameDuration;
    public final int timeScale;
    public final TrackOutput trackOutput;
    public final int dcChunkId;
    public final int dbChunkId;
    public int keyframeCount;
    public int videoChunkCount;

    public int audioChunkCount;
    public long[] offsets;
    public int[] sizes;
    public int indexSize;


    public AviSeekIndex(int streamId, int trackType, long frameDuration, int timeScale, TrackOutput trackOutput) {
        // Accepts only audio and video tracks. Anything else throws IllegalArgumentException.
        Assertions.checkArgument(trackType == C.TRACK_TYPE_AUDIO || trackType == C.TRACK_TYPE_VIDEO);
        this.frameDuration = frameDuration;
        this.timeScale = timeScale;
        this.trackOutput = trackOutput;
        // Chunk ids are FOURCCs: the stream id as two ASCII digits in the low bytes, the chunk type in the high bytes.
        int chunkType = trackType == C.TRACK_TYPE_VIDEO ? 1667497984 : 1651965952;
        int tens = streamId / 10;
        // Example: streamId 12 gives tens 1 and ones 2, so (50 << 8) | 49 = 12849, with the ones
        // digit in the higher byte.
        int streamDigits = streamId % 10 + 48 << 8 | tens + 48;
        this.dcChunkId = chunkType | streamDigits;
        // Only video tracks get this second id; audio tracks store -1.
        this.dbChunkId = trackType == C.TRACK_TYPE_VIDEO ? streamDigits | 0x62640000 : -1;
        this.offsets = new long[512];
        this.sizes = new int[512];
    }

    public final SeekPoint getSeekPoint(int index) {
        long chunk = this.sizes[index];
        // Example: frameDuration 40000, timeScale 1 and sizes[index] 25 give time 1000000.
        return new SeekPoint(this.frameDuration / this.timeScale * chunk, this.offsets[index]);
    }

    public final SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // This is integer division throughout, and frameDuration / timeScale must be nonzero; e.g.
        // frameDuration 40000, timeScale 1 and timeUs 1010000 give chunk 25.
        int chunkIndex = (int) (timeUs / (this.frameDuration / this.timeScale));
        int binarySearchFloor = Util.binarySearchFloor(this.sizes, chunkIndex, true, true);
        if (this.sizes[binarySearchFloor] == chunkIndex) {
            return new SeekMap.SeekPoints(getSeekPoint(binarySearchFloor));
        }
        SeekPoint seekPoint = getSeekPoint(binarySearchFloor);
        int nextIndex = binarySearchFloor + 1;
        // Without an exact match, the following entry becomes the second point, bounded by the
        // allocated array length.
        return nextIndex < this.offsets.length ? new SeekMap.SeekPoints(seekPoint, getSeekPoint(nextIndex)) : new SeekMap.SeekPoints(seekPoint);
    }
}
