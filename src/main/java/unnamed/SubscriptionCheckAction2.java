/*
 * Action that lets the video wallpaper fragment proceed when a subscription is active or the
 * content is already unlocked, and otherwise requests an unlock first.
 */
package unnamed;

import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SubscriptionCheckAction2 implements Function0 {
    public final VideoWallpaperFragment fragment;

    public SubscriptionCheckAction2(VideoWallpaperFragment videoWallpaperFragment) {
        this.fragment = videoWallpaperFragment;
    }

    public final Object invoke() {
        VideoWallpaperFragment fragment = this.fragment;
        // Without a subscription the content has to be unlocked first
        if (!fragment.getViewModel$app_originRelease().getActiveSubscription() && !fragment.unlocked) {
            // The UnlockAction wraps the same fragment and is the continuation passed to the
            // unlock request.
            fragment.requestUnlock(new UnlockAction(fragment));
        } else {
            fragment.proceed();
        }
        // Unit is returned to fit the Function0 contract.
        return Unit.INSTANCE;
    }
}
