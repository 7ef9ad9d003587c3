/*
 * Drives the whole app from AppStart through the video flow: switching to the video tab, opening
 * the first free video, toggling its favorite, going back and reopening it, then pressing set. The
 * test plays the system download service itself. It reads the queued request, fetches its URI with
 * OkHttp, writes the bytes to the request's destination, marks the request successful and
 * broadcasts completion. The chooser must then start for the video live-wallpaper component, with
 * the preview file holding exactly the downloaded bytes. Each step waits with settle on a
 * condition, because the screens and downloads advance through posted work.
 */
package com.lorvivia.lorvivia_parallax.video.wall

import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.lorvivia.lorvivia_parallax.AppStart
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment
import com.lorvivia.lorvivia_parallax.home.TabMain
import com.lorvivia.lorvivia_parallax.video.VideoLiveWallpaper
import com.lorvivia.lorvivia_parallax.video.VideoWallpapersStateContainer
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** From the app's start: the video tab, a video's preview, its favorite toggle and its set. */
@RunWith(RobolectricTestRunner::class)
class VideoWallpaperStartTest {

    /** The video feeds load only on a device that runs live wallpapers. */
    @Before
    fun liveWallpapers() = shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, true)

    @After
    fun tearDown() {
        // previewFile is static and would otherwise carry into the next test.
        VideoWallpapersStateContainer.previewFile = null
    }

    /** Taps the first free video of the video tab and waits for its preview. */
    private fun AppStart.openFreeVideo(): VideoWallpaperFragment {
        // The start screen is assumed to be the main pager. The cast fails the test if it is not.
        val pager = screen() as MainPagerFragment
        // The tab index is looked up by the adapter's item key rather than hard-coded. first
        // throws if no video tab exists.
        val tab = (0 until pager.pagerAdapter.itemCount).first { pager.pagerAdapter.getItem(it).first == TabMain.VIDEO }
        // The tab is tapped through its view, the way a user would switch tabs.
        pager.requireView().findViewById<TabLayout>(R.id.tabs)!!.getTabAt(tab)!!.view.performClick()
        var feed: VideoFeedFragment? = null
        // Only the resumed feed is taken, because the pager can hold other feed fragments that are
        // not on screen.
        settle { feed = pager.childFragmentManager.fragments.filterIsInstance<VideoFeedFragment>().find { it.isResumed }; feed?.adapter?.itemCount ?: 0 > 0 }
        val list = feed!!.binding.contentList
        // A free video is one with cost 0. indexOfFirst gives -1 when the feed has none.
        val position = feed!!.adapter.items.indexOfFirst { it.cost == 0 }
        // An off-screen row has no view holder until the list scrolls to it and lays it out, hence
        // the wait below.
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The preview must be both current and resumed before its views and menu are used.
        settle { screen() is VideoWallpaperFragment && screen()!!.isResumed }
        return screen() as VideoWallpaperFragment
    }

    /**
     * The favorite toggle's title is the visible favorite state: it reads the
     * remove-from-favorites string once the item is a favorite.
     */
    private fun VideoWallpaperFragment.favoriteTitle() =
        binding.toolbar.menu.findItem(R.id.menu_item_favorite_toggle).title.toString()

    @Test
    fun favoriteIsKeptAndSetDownloadsTheVideoForTheChooser() = AppStart().use { start ->
        val remove = start.app.getString(R.string.action_remove_from_favorites)
        val preview = start.openFreeVideo()
        // The toggle is clicked through its menu view, as a user would.
        preview.requireView().findViewById<View>(R.id.menu_item_favorite_toggle)!!.performClick()
        start.settle { preview.favoriteTitle() == remove }
        // Going back and opening the video again checks that the favorite survives into a fresh
        // preview fragment.
        start.activity.onBackPressedDispatcher.onBackPressed()
        start.settle { start.screen() is MainPagerFragment }
        val again = start.openFreeVideo()
        start.settle { again.favoriteTitle() == remove }

        again.binding.bottomSheetWrapper.buttonSet.performClick()
        // What the system download service does: fetches the file from the server, then says so.
        val downloads = start.app.getSystemService(DownloadManager::class.java)!!
        // The set just pressed queued the only download, so the first row of an unfiltered query
        // gives its id.
        val id = downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        // The request's shadow exposes the URI and destination that the app gave the download
        // service.
        val request = shadowOf(shadowOf(downloads).getRequest(id))
        // The bytes come from the server the request points at, so the comparison below checks the
        // whole path from URI to stored file.
        val video = OkHttpClient().newCall(Request.Builder().url(request.uri.toString()).build()).execute().use { it.body!!.bytes() }
        File(request.destination.path!!).writeBytes(video)
        // The status is marked successful before the broadcast, so whoever queries the download on
        // completion sees it finished.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        start.app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // The chooser is started for a result, so the test waits for a started-for-result intent.
        start.settle { shadowOf(start.activity).peekNextStartedActivityForResult() != null }

        val chooser = shadowOf(start.activity).nextStartedActivityForResult.intent
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(
            ComponentName(start.app, VideoLiveWallpaper::class.java),
            chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        )
        // The preview file must hold the downloaded bytes unchanged.
        assertArrayEquals(video, VideoWallpapersStateContainer.previewFile!!.readBytes())
    }
}
