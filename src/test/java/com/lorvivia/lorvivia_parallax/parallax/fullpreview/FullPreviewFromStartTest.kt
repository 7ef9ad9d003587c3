/*
 * Starts the app through AppStart and takes a parallax wallpaper through the whole flow: tapping
 * it in a feed, downloading its files, marking it as a favorite, setting it through the live
 * wallpaper chooser and opening its similar sheet. openPreview taps a list item and waits for
 * FullPreviewFragment. downloadLayers completes the current download task and waits for the
 * renderer. agreeAndChooser accepts the terms dialog and checks the chooser intent. Each step
 * waits with start.settle on a condition rather than for a fixed time.
 */
package com.lorvivia.lorvivia_parallax.parallax.fullpreview

import android.app.Activity
import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.lorvivia.data.repository.Repository
import com.lorvivia.lorvivia_parallax.AppStart
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.ads.appopen.AppOpenAdapter
import com.lorvivia.lorvivia_parallax.ads.data.AdsAge
import com.lorvivia.lorvivia_parallax.ads.rewarded.AdMobRewardedAdapter
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment
import com.lorvivia.lorvivia_parallax.internal.task.DownloadReceiver
import com.lorvivia.lorvivia_parallax.parallax.ParallaxLiveWallpaper
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment
import dagger.android.AndroidInjection
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** From the app's start: a parallax wallpaper of the feed, its preview, favorite and set. */
@RunWith(RobolectricTestRunner::class)
class FullPreviewFromStartTest {

    /**
     * Fetches the files that the download requests point at.
     */
    private val http = OkHttpClient()

    /** Taps a wallpaper of the parallax tab (or of [feed]) and waits for its preview. */
    private fun openPreview(start: AppStart, position: Int, feed: RecyclerView? = null): FullPreviewFragment {
        // Assigned inside the settle condition, once a list has been found.
        lateinit var list: RecyclerView
        // Without a given feed, takes the first RecyclerView that has children and is not the
        // ViewPager2's own page list.
        start.settle { (feed ?: start.find<RecyclerView> { it.parent !is ViewPager2 && it.childCount > 0 })?.also { list = it } != null }
        // Scrolling first gets the holder for that position bound, which the next settle waits
        // for.
        list.scrollToPosition(position)
        start.settle { list.findViewHolderForAdapterPosition(position) != null }
        // The click goes to the preview wrapper inside the item, not to the item view itself.
        list.findViewHolderForAdapterPosition(position)!!.itemView.requireViewById<View>(R.id.image_preview_wrapper).performClick()
        start.settle { start.screen() is FullPreviewFragment }
        return start.screen() as FullPreviewFragment
    }

    /** Plays the system download service for the preview's layers and masks, until the renderer has them all. */
    private fun downloadLayers(start: AppStart, preview: FullPreviewFragment) {
        // Only the full variation's files are downloaded.
        val full = preview.image.variations.full

        // What the system download service does for each layer and mask, then its broadcast.
        val downloads = shadowOf(start.app.getSystemService(DownloadManager::class.java))
        // Injected through the app, so it holds the same task manager the preview started its
        // download on.
        val receiver = DownloadReceiver().also { AndroidInjection.inject(it, start.app) }
        // task!! throws unless the preview has already started a download.
        val ids = receiver.parallaxWallpapersTaskManager.task!!.layerTasks.map { it.layerId }
        // One download for each layer plus one for each mask.
        assertEquals(full.layers.size + full.layers.count { it.mask != null }, ids.size)
        for (id in ids) {
            val request = shadowOf(downloads.getRequest(id))
            http.newCall(Request.Builder().url(request.uri.toString()).build()).execute().use {
                File(request.destination.path!!).writeBytes(it.body!!.bytes())
            }
            // The status is set before the broadcast, so whatever handles it finds the download
            // successful.
            request.status = DownloadManager.STATUS_SUCCESSFUL
            // The completion goes out as a real ACTION_DOWNLOAD_COMPLETE broadcast, so it reaches
            // the app's own receivers; the local receiver only gives access to the task manager.
            start.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
        val renderer = preview.binding.surfaceGl.engine.renderer
        // Waits until the GL renderer holds each layer and, where a layer has one, its mask.
        start.settle { full.layers.all { renderer.hasLayer(it.index) && (it.mask == null || renderer.hasMask(it.index)) } }
    }

    /** Agrees to the terms of use and checks that the chooser is started for the parallax wallpaper service; returns it. */
    private fun agreeAndChooser(start: AppStart): Intent {
        // The terms dialog appears after set is tapped.
        start.settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // peekNextStartedActivity leaves the intent queued; nextStartedActivity then removes it.
        start.settle { shadowOf(start.activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(start.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val intent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.action)
        @Suppress("DEPRECATION")
        val service = intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)!!
        assertEquals(ParallaxLiveWallpaper::class.java.name, service.className)
        // Returned so the test can send the chooser's result back to the activity.
        return chooser
    }

    @Test
    fun tappedWallpaperIsDownloadedPreviewedFavoredAndSet() = AppStart().use { start ->
        val preview = openPreview(start, 0)
        // Opening it showed the wall-open interstitial (shown, then dismissed).
        start.settle { start.activity.ads.getInterstitialWallOpenAdapter()!!.isClosed() }
        downloadLayers(start, preview)

        start.find<ActionMenuItemView> { it.itemData.itemId == R.id.menu_item_favorite_toggle }!!.performClick()
        val repository = Repository(start.app, http)
        // A second Repository on the same app reads the stored favorite; settle retries until the
        // toggle has been saved.
        start.settle { runBlocking { repository.isFavorite(preview.image.id, "parallax") } }

        preview.binding.buttonSet.performClick()
        val chooser = agreeAndChooser(start)
        assertTrue(preview.isImageReady)

        // Back from the chooser is no return to the app: the app-open ad held stays; a real return shows it.
        val field = AppOpenAdapter::class.java.getDeclaredField("appOpenAd").apply { isAccessible = true }
        val heldAd = { field.get(start.activity.ads.getAppOpenAdapter()) }
        val ad = heldAd()!!
        // Stop, chooser result, then resume is a return from the chooser, after which the same ad
        // object must still be held.
        start.controller.pause().stop().restart()
        shadowOf(start.activity).receiveResult(chooser, Activity.RESULT_OK, null)
        start.controller.resume()
        // Just runs pending work once.
        start.settle { true }
        assertSame(ad, heldAd())
        // A stop and resume with no result is a real return; the held ad must then be replaced by
        // a different one.
        start.controller.pause().stop().restart().resume()
        start.settle { heldAd().let { it != null && it !== ad } }
    }

    @Test
    fun aPaidWallpaperOfThePremiumTabIsSetOnlyAfterARewardedAd() = AppStart().use { start ->
        val pager = start.screen() as MainPagerFragment
        // Tab index 1 is the premium feed.
        pager.requireView().findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        var feed: ParallaxLinearFeedFragment? = null
        start.settle {
            feed = pager.childFragmentManager.fragments.filterIsInstance<ParallaxLinearFeedFragment>().firstOrNull { it.isResumed }
            // Item 6 being present shows that the tab's list has loaded.
            feed?.adapter?.hasItem(6) == true
        }
        // The catalogue's paid wallpapers, and only those.
        assertEquals(2, feed!!.adapter.itemCount)
        assertTrue(feed!!.adapter.hasItem(4))
        // The list is passed in because the premium tab's list is not the one openPreview would
        // find by itself.
        val preview = openPreview(start, 0, feed!!.binding.contentList)
        downloadLayers(start, preview)

        // An ad that fails to load leaves it locked and says so.
        val rewarded = start.activity.ads.getRewardedAdapter() as AdMobRewardedAdapter
        // An empty ad unit makes the rewarded ad fail to load.
        rewarded.onAgeChange("")
        preview.binding.buttonSet.performClick()
        // After the failure, the message shows, the preview stays on screen and locked, and no
        // chooser starts.
        start.settle { start.find<TextView> { it.id == R.id.text_message }?.text == start.app.getString(R.string.error_ad_cant_display) }
        start.settle { start.screen() === preview && preview.isResumed }
        assertFalse(preview.unlocked)
        assertNull(shadowOf(start.activity).peekNextStartedActivity())

        // A valid unit, the one for age 18, lets the ad load, so the same set button now reaches
        // the terms and the chooser, and the preview is unlocked.
        rewarded.onAgeChange(AdsAge.from(18).rewardedId)
        preview.binding.buttonSet.performClick()
        agreeAndChooser(start)
        assertTrue(preview.unlocked)
    }

    @Test
    fun similarSheetListsTheServersSimilarWallpapersAndBackClosesIt() = AppStart().use { start ->
        // The second most downloaded shares a tag with three others.
        val preview = openPreview(start, 1)
        // The second wallpaper's similar list holds three items.
        start.settle { preview.getSimilarFragment()?.adapter?.itemCount == 3 }
        preview.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        start.settle { preview.isSimilarOpened() }

        // The first back only collapses the sheet and keeps the preview; the second back leaves it
        // for the main pager.
        start.activity.onBackPressedDispatcher.onBackPressed()
        start.settle { preview.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED }
        assertSame(preview, start.screen())
        start.activity.onBackPressedDispatcher.onBackPressed()
        start.settle { start.screen() is MainPagerFragment }
    }
}
