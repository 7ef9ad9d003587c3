/*
 * Wraps one of two deferred actions as a Kotlin Function0; kind picks the action and payload is
 * what it acts on. Kind 0 compiles the SQL of a SharedSQLiteStatement through its a field and
 * returns the compiled statement. Any other kind starts a rewarded-ad download flow on a
 * VideoWallpaperFragment and returns Unit.
 */
package unnamed;

import androidx.room.SharedSQLiteStatement;

import com.lorvivia.lorvivia_parallax.ads.rewarded.AdRewardedAdapter;
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredTaskRunner implements Function0 {
   public final int kind;
   public final Object payload;

   public DeferredTaskRunner(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      int k = this.kind;
      Object payload = this.payload;
      switch (k) {
         case 0: {
            SharedSQLiteStatement sharedStatement = (SharedSQLiteStatement)payload;
            String sql = sharedStatement.createQuery();
            return sharedStatement.a.compileStatement(sql);
         }

         default: {
            VideoWallpaperFragment videoFragment = (VideoWallpaperFragment)payload;
            FragmentActionFunction actionFunction = new FragmentActionFunction(videoFragment, 3);
            AdRewardedAdapter adapter = videoFragment.getAds().getRewardedAdapter();
            // With no rewarded adapter nothing happens, but Unit is still returned. With one, the
            // action type is set to "download", a reward callback (FragmentActionFunction kind 3
            // wrapped in LazyFunction kind 4) is installed, and ad loading is opened.
            if (adapter != null) {
               adapter.setActionType("download");
               LazyFunction lazyFunction = new LazyFunction(actionFunction, 4);
               videoFragment.setRewardCallback(lazyFunction);
               videoFragment.openAdsLoading();
               Unit unit = Unit.INSTANCE;
            }

            return Unit.INSTANCE;
         }
      }
   }
}
