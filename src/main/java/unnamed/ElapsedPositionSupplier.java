/*
 * Supplies a player position that advances with elapsed real time, in milliseconds, scaled by
 * playback speed from a start timestamp.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.exoplayer2.SimpleBasePlayer;

public final class ElapsedPositionSupplier implements SimpleBasePlayer.PositionSupplier {
    public final long basePosition;
    public final float speed;
    public final long startElapsedRealtime;

    public ElapsedPositionSupplier(long basePosition, long startElapsedRealtime, float speed) {
        this.basePosition = basePosition;
        this.startElapsedRealtime = startElapsedRealtime;
        this.speed = speed;
    }

    @Override // com.google.android.exoplayer2.SimpleBasePlayer.PositionSupplier
    public final long get() {
        // Example: base 1000, start 5000, now 7000 and speed 1.5 give 1000 + (long) 3000.0 = 4000;
        // any fraction is truncated toward zero.
        return this.basePosition + ((long) ((SystemClock.elapsedRealtime() - this.startElapsedRealtime) * this.speed));
    }
}
