/*
 * Runnable that delivers one bandwidth sample, captured at construction, to a listener entry: run
 * calls onBandwidthSample on the entry's field b with the elapsed milliseconds, byte count and
 * bitrate estimate.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class BandwidthSampleRunnable implements Runnable {
    public final long bytesTransferred;
    public final BandwidthMeter.EventListener.EventDispatcher.a_2 listenerEntry;
    public final int elapsedMs;
    public final long bitrateEstimate;

    public BandwidthSampleRunnable(BandwidthMeter.EventListener.EventDispatcher.a_2 listenerEntry, int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        this.listenerEntry = listenerEntry;
        this.elapsedMs = elapsedMs;
        this.bytesTransferred = bytesTransferred;
        this.bitrateEstimate = bitrateEstimate;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BandwidthMeter.EventListener.EventDispatcher.a_2 entry = this.listenerEntry;
        int elapsed = this.elapsedMs;
        long bytes = this.bytesTransferred;
        long bitrate = this.bitrateEstimate;
        // The entry's field b is read only when run executes, not at construction.
        entry.b.onBandwidthSample(elapsed, bytes, bitrate);
    }
}
