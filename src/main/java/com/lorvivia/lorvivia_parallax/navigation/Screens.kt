/*
 * Every function here returns a new FragmentScreen, so the fragment is only built when the
 * Cicerone navigator asks the screen for it. Screens that take arguments pass them unchanged to a
 * creator object. Screens without arguments, and History, pass a lambda that builds the fragment
 * directly.
 */
package com.lorvivia.lorvivia_parallax.navigation

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.history.HistoryPagerFragment
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment
import com.lorvivia.lorvivia_parallax.welcome.WelcomeFragment
import unnamed.FullPreviewScreen
import unnamed.MainPagerCreator
import unnamed.RewardAdLauncher
import unnamed.VideoWallpaperFragmentCreator

/**
 * The app's screens for the Cicerone router; each call builds a new screen.
 */
object Screens {

    fun Main() = FragmentScreen(fragmentCreator = MainPagerCreator())

    fun Welcome() = FragmentScreen { WelcomeFragment() }

    /**
     * The four arguments reach FullPreviewScreen in the same order, and no checks are made here.
     */
    fun FullPreview(previewMode: ParallaxPreviewMode, imageQuery: ImageQuery, freeWallpaper: Boolean, wallpaper: ParallaxWallpaper) =
        FragmentScreen(fragmentCreator = FullPreviewScreen(previewMode, imageQuery, freeWallpaper, wallpaper))

    fun VideoWallpaper(downloadDuration: Long, imageQuery: ImageQuery, freeWallpaper: Boolean, wallpaper: VideoWallpaper) =
        FragmentScreen(fragmentCreator = VideoWallpaperFragmentCreator(downloadDuration, imageQuery, freeWallpaper, wallpaper))

    fun RewardAd(id: Int, imageType: String) = FragmentScreen(fragmentCreator = RewardAdLauncher(id, imageType))

    fun Subscription() = FragmentScreen { SubscriptionFragment.getInstance() }

    /**
     * The history fragment gets its query under "image_query", the same key the feed fragments'
     * newInstance uses. The query is built from objectType by ImageQuery.history.
     */
    fun History(objectType: Int) = FragmentScreen {
        HistoryPagerFragment().apply {
            arguments = Bundle().apply { putParcelable("image_query", ImageQuery.history(objectType)) }
        }
    }
}
