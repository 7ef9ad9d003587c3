package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * Per-stream AVI seek index. offsets holds byte positions and sizes holds values that are
 * multiplied by the per-chunk duration.
 */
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
        // Accepts only track types 1 and 2, ExoPlayer's audio and video. Anything else throws
        // IllegalArgumentException.
        Assertions.checkArgument(trackType == 1 || trackType == 2);
        this.frameDuration = frameDuration;
        this.timeScale = timeScale;
        this.trackOutput = trackOutput;
        // Chunk ids are FOURCCs: the stream id as two ASCII digits in the low bytes, the chunk type in the high bytes.
        int chunkType = trackType == 2 ? 1667497984 : 1651965952;
        int tens = streamId / 10;
        // Example: stream 12 gives ('2' << 8) | '1' = 0x3231. Ids must be 0 to 99 to stay two
        // digits.
        int streamDigits = streamId % 10 + 48 << 8 | tens + 48;
        this.dcChunkId = chunkType | streamDigits;
        // Only video streams get a second chunk id; audio streams get -1.
        this.dbChunkId = trackType == 2 ? streamDigits | 0x62640000 : -1;
        // Both arrays start with room for 512 entries.
        this.offsets = new long[512];
        this.sizes = new int[512];
    }

    public final SeekPoint getSeekPoint(int i) {
        long j = (long) this.sizes[i];
        // Example: frameDuration 40000, timeScale 1 and sizes[i] 25 give time 1000000.
        return new SeekPoint(this.frameDuration * 1 / ((long) this.timeScale) * j, this.offsets[i]);
    }

    public final SeekMap.SeekPoints getSeekPoints(long j) {
        // Turns a time into a chunk number; e.g. 2000000 with a per-chunk duration of 40000 gives
        // 50.
        int i = (int) (j / ((this.frameDuration * 1) / ((long) this.timeScale)));
        // Inclusive floor that stays in bounds, so the index is 0 even when the time falls before
        // the first entry.
        int binarySearchFloor = Util.binarySearchFloor(this.sizes, i, true, true);
        if (this.sizes[binarySearchFloor] == i) {
            return new SeekMap.SeekPoints(getSeekPoint(binarySearchFloor));
        }
        SeekPoint seekPoint = getSeekPoint(binarySearchFloor);
        int i2 = binarySearchFloor + 1;
        // Pairs the floor point with the next entry when the array has one.
        return i2 < this.offsets.length ? new SeekMap.SeekPoints(seekPoint, getSeekPoint(i2)) : new SeekMap.SeekPoints(seekPoint);
    }
}
