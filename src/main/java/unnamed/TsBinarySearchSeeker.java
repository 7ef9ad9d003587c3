/*
 * Binary-search seeking for MPEG transport streams: the outer class only forwards its bounds to
 * BinarySearchSeeker, and PcrTimestampSeeker answers each probe. A probe peeks a window of bytes
 * at the input's current position, walks whole 188-byte packets in it, reads the PCR of the
 * configured PID, converts it with the timestamp adjuster, and reports whether the target lies
 * before, inside or after the window. onSeekFinished releases the reused buffer once searching
 * ends.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ts.TsUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

public final class TsBinarySearchSeeker extends BinarySearchSeeker {

    public static final class PcrTimestampSeeker implements BinarySearchSeeker.TimestampSeeker {
        public final int packetSize;
        public final int pcrPid;
        public final ParsableByteArray packetBuffer = new ParsableByteArray();
        public final com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster;

        public PcrTimestampSeeker(int pcrPid, com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, int packetSize) {
            this.pcrPid = pcrPid;
            this.timestampAdjuster = timestampAdjuster;
            this.packetSize = packetSize;
        }

        @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSeeker
        public final void onSeekFinished() {
            ParsableByteArray parsableByteArray = this.packetBuffer;
            parsableByteArray.reset(Util.EMPTY_BYTE_ARRAY);
        }

        @Override // com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSeeker
        public final BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput extractorInput, long targetTimestamp) throws IOException {
            long position = extractorInput.getPosition();
            // The window is packetSize bytes, cut short near the end of the input; peekFully reads
            // without advancing the input position.
            int min = (int) Math.min((long) this.packetSize, extractorInput.getLength() - position);
            this.packetBuffer.reset(min);
            extractorInput.peekFully(this.packetBuffer.getData(), 0, min);
            ParsableByteArray parsableByteArray = this.packetBuffer;
            int limit = parsableByteArray.limit();
            long lastPacketEnd = -1;
            // -9223372036854775807L is C.TIME_UNSET, which readPcrFromPacket also returns for a
            // packet without a PCR on this PID; here it means no PCR seen yet.
            long lastPcrTimestamp = -9223372036854775807L;
            long lastPcrOffset = -1;
            // Walk 188-byte TS packets and compare each PCR with the target.
            while (parsableByteArray.bytesLeft() >= 188) {
                int findSyncBytePosition = TsUtil.findSyncBytePosition(parsableByteArray.getData(), parsableByteArray.getPosition(), limit);
                int i = findSyncBytePosition + 188;
                // When no sync byte is left, findSyncBytePosition returns limit, so this check
                // also stops the scan.
                if (i > limit) {
                    break;
                }
                long readPcrFromPacket = TsUtil.readPcrFromPacket(parsableByteArray, findSyncBytePosition, this.pcrPid);
                if (readPcrFromPacket != -9223372036854775807L) {
                    long adjustTsTimestamp = this.timestampAdjuster.adjustTsTimestamp(readPcrFromPacket);
                    if (adjustTsTimestamp > targetTimestamp) {
                        // A first PCR that is already past the target means the target precedes
                        // this window; otherwise the target lies at the previous PCR's packet.
                        if (lastPcrTimestamp == -9223372036854775807L) {
                            return BinarySearchSeeker.TimestampSearchResult.overestimatedResult(adjustTsTimestamp, position);
                        }
                        return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position + lastPcrOffset);
                    } else if (100000 + adjustTsTimestamp > targetTimestamp) {
                        return BinarySearchSeeker.TimestampSearchResult.targetFoundResult(position + ((long) findSyncBytePosition));
                    } else {
                        lastPcrOffset = (long) findSyncBytePosition;
                        lastPcrTimestamp = adjustTsTimestamp;
                    }
                }
                parsableByteArray.setPosition(i);
                lastPacketEnd = (long) i;
            }
            // Every PCR fell below the target, so the search must move forward, from the end of
            // the last whole packet scanned; with no PCR at all, the window holds no timestamp.
            return lastPcrTimestamp != -9223372036854775807L ? BinarySearchSeeker.TimestampSearchResult.underestimatedResult(lastPcrTimestamp, position + lastPacketEnd) : BinarySearchSeeker.TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT;
        }
    }

    public TsBinarySearchSeeker(BinarySearchSeeker.SeekTimestampConverter seekTimestampConverter, BinarySearchSeeker.TimestampSeeker timestampSeeker, long durationUs, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame, int minimumSearchRange) {
        super(seekTimestampConverter, timestampSeeker, durationUs, floorTimePosition, ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame, minimumSearchRange);
    }
}
