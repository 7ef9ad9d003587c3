/*
 * Runs cache setup on its own named thread while it holds the SimpleCache's monitor. The condition
 * variable is opened first, inside that lock, so a thread waiting on it wakes once setup has
 * begun. Any code that synchronizes on the cache then blocks until SimpleCache.a and
 * cache.b.onCacheInitialized have both finished.
 */
package unnamed;

import android.os.ConditionVariable;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

public final class SimpleCacheInitThread extends Thread {
   public final SimpleCache cache;
   public final ConditionVariable initializedSignal;

   public SimpleCacheInitThread(SimpleCache cache, ConditionVariable initializedSignal) {
      super("ExoPlayer:SimpleCacheInit");
      this.cache = cache;
      this.initializedSignal = initializedSignal;
   }

   @Override
   public final void run() {
      synchronized (this.cache) {
         this.initializedSignal.open();
         SimpleCache.a(this.cache);
         this.cache.b.onCacheInitialized();
      }
   }
}
