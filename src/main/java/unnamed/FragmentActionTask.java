/*
 * Deferred wallpaper action run as a Kotlin Function0. Kind 0 treats the fragment as a parallax
 * feed: it stores the parallax wallpaper for the id in the shared parallax state, then passes it
 * to toWallpaper along with the fragment's wallpaper source. Any other kind treats the fragment as
 * a video feed: it stores the item with that id in the shared video state and starts its download.
 * Both return Unit.
 */
package unnamed;

import com.lorvivia.lorvivia_parallax.internal.BaseFragment;
import com.lorvivia.lorvivia_parallax.parallax.ParallaxStateContainer;
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment;
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersStateContainer;
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentActionTask implements Function0 {
    public final int kind;
    public final BaseFragment fragment;
    public final long wallpaperId;

    public FragmentActionTask(BaseFragment baseFragment, long j, int i) {
        this.kind = i;
        this.fragment = baseFragment;
        this.wallpaperId = j;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        long j = this.wallpaperId;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0: {
                // The image is written to the singleton and then read back from it, so toWallpaper
                // receives whatever the container holds after setImage.
                ParallaxStateContainer.INSTANCE.setImage(((ParallaxLinearFeedFragment) baseFragment).getViewModel$app_originRelease().getParallaxWallpaper(j));
                ((ParallaxLinearFeedFragment) baseFragment).getViewModel$app_originRelease().toWallpaper(((ParallaxLinearFeedFragment) baseFragment).wallpaperSource, j, ParallaxStateContainer.INSTANCE.getImage());
                return Unit.INSTANCE;
            }
            // Every kind other than 0 casts the fragment to VideoFeedFragment, so pairing a
            // parallax fragment with a nonzero kind throws ClassCastException.
            default: {
                VideoFeedFragment.Companion companion2 = VideoFeedFragment.Companion;
                // The shared state is set before download(j) starts, so it already holds this item
                // when the download begins.
                VideoWallpapersStateContainer.INSTANCE.setWallpaper(((VideoFeedFragment) baseFragment).getViewModel$app_originRelease().getItems().getById(j));
                ((VideoFeedFragment) baseFragment).getViewModel$app_originRelease().download(j);
                return Unit.INSTANCE;
            }
        }
    }
}
