/*
 * Pre-fills Glide's bitmap caches in short, time-limited passes. Each pass takes bitmap types
 * round-robin from the shared queue, obtains one bitmap per queued entry, and puts it in the
 * memory cache if it fits, or else in the bitmap pool. While entries remain and the runner isn't
 * cancelled, it reposts itself on the main looper with a growing delay.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.load.engine.prefill.PreFillType;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class PreFillRunner implements Runnable {
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.SECONDS.toMillis(1);
    public final BitmapPool bitmapPool;
    /**
     * Delay before the next repost; it starts at 40 ms and quadruples each time, capped by
     * MAX_BACKOFF_MILLIS.
     */
    public long delayMillis = 40;
    public final TestHook hook;
    public final MemoryCache memoryCache;
    public final PreFillTypeQueue preFillQueue;
    public boolean cancelled;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final HashSet seenTypes = new HashSet();
    public static final TestHook DEFAULT_HOOK = new TestHook();

    @VisibleForTesting
    public static class TestHook {
    }

    public PreFillRunner(BitmapPool bitmapPool, MemoryCache memoryCache, PreFillTypeQueue preFillQueue) {
        this.bitmapPool = bitmapPool;
        this.memoryCache = memoryCache;
        this.preFillQueue = preFillQueue;
        this.hook = DEFAULT_HOOK;
    }

    @Override
    public final void run() {
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        while (true) {
            PreFillTypeQueue queue = this.preFillQueue;
            // The pass is bounded by thread CPU time rather than wall time, so time spent blocked
            // doesn't count toward the 32 ms.
            if (queue.remaining == 0 || SystemClock.currentThreadTimeMillis() - currentThreadTimeMillis >= 32) {
                break;
            }
            // Take the next type round-robin from the queue
            PreFillType type = (PreFillType) queue.types.get(queue.index);
            HashMap map = queue.counts;
            Integer num = (Integer) map.get(type);
            // A count of 1 means this was the last pending bitmap of the type, so the type leaves
            // both the map and the list.
            if (num.intValue() == 1) {
                map.remove(type);
                queue.types.remove(queue.index);
            } else {
                map.put(type, Integer.valueOf(num.intValue() - 1));
            }
            queue.remaining--;
            // Advances the cursor with modulo wrapping, so with 3 types and index 2 it returns to
            // 0; an emptied list resets it to 0.
            int nextIndex = queue.types.isEmpty() ? 0 : (queue.index + 1) % queue.types.size();
            queue.index = nextIndex;
            Bitmap bitmap;
            // Only the first bitmap of each type is requested from the pool through getDirty;
            // every later one for that type is created new.
            if (!this.seenTypes.contains(type)) {
                this.seenTypes.add(type);
                bitmap = this.bitmapPool.getDirty(type.width, type.height, type.config);
            } else {
                bitmap = Bitmap.createBitmap(type.width, type.height, type.config);
            }
            int bitmapByteSize = Util.getBitmapByteSize(bitmap);
            // The bitmap is cached only if the remaining capacity covers its byte size; otherwise
            // it goes back to the pool.
            if (this.memoryCache.getMaxSize() - this.memoryCache.getCurrentSize() >= bitmapByteSize) {
                this.memoryCache.put(new NonDiskCacheKey(), BitmapResource.obtain(bitmap, this.bitmapPool));
            } else {
                this.bitmapPool.put(bitmap);
            }
            if (Log.isLoggable("PreFillRunner", 3)) {
                Integer.valueOf(type.width);
                Objects.toString(type.config);
            }
        }
        if (this.cancelled) {
            return;
        }
        if (this.preFillQueue.remaining == 0) {
            return;
        }
        // Back off exponentially before the next pass
        long j = this.delayMillis;
        // The current delay is used for this post and the quadrupled value is saved for the next:
        // 40, 160, 640, and then 1000 ms from then on.
        this.delayMillis = Math.min(4 * j, MAX_BACKOFF_MILLIS);
        this.handler.postDelayed(this, j);
    }

    /**
     * Cache key for pre-filled entries; any attempt to feed it into a disk cache key throws
     * UnsupportedOperationException.
     */
    public static final class NonDiskCacheKey implements Key {
        @Override
        public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            throw new UnsupportedOperationException();
        }
    }
}
