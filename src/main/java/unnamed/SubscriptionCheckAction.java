package unnamed;

import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Picks one of two fragment calls depending on subscription state.
 */
public final class SubscriptionCheckAction implements Function0 {
    public final VideoWallpaperFragment fragment;

    public SubscriptionCheckAction(VideoWallpaperFragment videoWallpaperFragment) {
        this.fragment = videoWallpaperFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        VideoWallpaperFragment videoWallpaperFragment = this.fragment;
        // Without an active subscription and not unlocked, the unlock runs with a deferred task;
        // otherwise proceed runs directly.
        if (!videoWallpaperFragment.getViewModel$app_originRelease().getActiveSubscription() && !videoWallpaperFragment.unlocked) {
            videoWallpaperFragment.requestUnlock(new DeferredTaskRunner(videoWallpaperFragment, 1));
        } else {
            videoWallpaperFragment.proceed();
        }
        // Returns Unit to satisfy Function0 for Kotlin callers.
        return Unit.INSTANCE;
    }
}
