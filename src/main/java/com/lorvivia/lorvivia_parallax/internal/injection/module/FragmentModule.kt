/*
 * Declares the fragments that dagger-android can inject, generating one subcomponent per fragment
 * type. Because this module is installed in AppComponent, those subcomponents are children of the
 * application graph rather than of any activity subcomponent, so they can read PerApplication
 * bindings but not the PerActivity or SubscriptionModule bindings from ActivitiesModule. Each
 * subcomponent carries PerFragment, so objects with that scope are shared only within one fragment
 * instance's injection.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module

import com.lorvivia.lorvivia_parallax.ads.WallpaperRewardAdLoadingFragment
import com.lorvivia.lorvivia_parallax.favorites.FavoritesFeedFragment
import com.lorvivia.lorvivia_parallax.favorites.pager.FavoritesPagerFragment
import com.lorvivia.lorvivia_parallax.history.HistoryPagerFragment
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment
import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import com.lorvivia.lorvivia_parallax.parallax.pager.ParallaxPagerFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoGridFeedFragment
import com.lorvivia.lorvivia_parallax.video.pager.VideoPagerFragment
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment
import com.lorvivia.lorvivia_parallax.wallpaper3d.Wallpaper3DFragment
import com.lorvivia.lorvivia_parallax.wallpaper3d.feed.Wallpaper3DFeedFragment
import com.lorvivia.lorvivia_parallax.welcome.WelcomeFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentModule {

    /**
     * Adding a fragment requires a new entry like this; without one,
     * AndroidSupportInjection.inject on that fragment fails because no injector factory is bound
     * for its class.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindFullPreviewFragment(): FullPreviewFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindVideoWallpaperFragment(): VideoWallpaperFragment

    /**
     * Feed and grid variants for video and parallax each need separate entries, since injectors
     * are keyed by the exact fragment class.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindVideoFeedFragment(): VideoFeedFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindWelcomeFragment(): WelcomeFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindParallaxLinearFeedFragment(): ParallaxLinearFeedFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindParallaxGridFeedFragment(): ParallaxGridFeedFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindHistoryPagerFragment(): HistoryPagerFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindVideoGridFeedFragment(): VideoGridFeedFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindWallpaperRewardAdLoadingFragment(): WallpaperRewardAdLoadingFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindMainPagerFragment(): MainPagerFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindFavoritesFeedFragment(): FavoritesFeedFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindFavoritesPagerFragment(): FavoritesPagerFragment

    /**
     * The pager fragments get their own subcomponents, so a PerFragment object injected into a
     * pager is a different instance from the one injected into the feed fragments.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindParallaxPagerFragment(): ParallaxPagerFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindVideoPagerFragment(): VideoPagerFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindWallpaper3DFeedFragment(): Wallpaper3DFeedFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun bindWallpaper3DFragment(): Wallpaper3DFragment
}
