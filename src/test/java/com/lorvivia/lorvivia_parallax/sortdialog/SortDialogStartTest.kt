package com.lorvivia.lorvivia_parallax.sortdialog

import android.content.pm.PackageManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvivia.data.api.ApiService
import com.lorvivia.lorvivia_parallax.AppStart
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment
import com.lorvivia.lorvivia_parallax.home.TabMain
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the app's start: the video tab's sort dialog reorders its feed, and the order is kept. */
@RunWith(RobolectricTestRunner::class)
class SortDialogStartTest {

    /** The video feeds load only on a device that runs live wallpapers. */
    @Before
    fun liveWallpapers() = shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, true)

    /** The ids the server lists first in the given order. */
    private fun serverIds(sort: String) =
        runBlocking { ApiService(OkHttpClient()).getVideoWallpapersAsync(sort, 0).await().items.map { it.id } }

    /** The shown video feed, once it has loaded; the ids of its first page (60; paging may have added more). */
    private fun AppStart.shownFeed(): Pair<VideoFeedFragment, List<Long>> {
        val pager = screen() as MainPagerFragment
        var feed: VideoFeedFragment? = null
        settle {
            feed = pager.childFragmentManager.fragments.filterIsInstance<VideoFeedFragment>().find { it.isResumed }
            feed?.viewModel?.isLoading == false && feed!!.adapter.itemCount > 0
        }
        return feed!! to feed!!.adapter.items.map { it.id }.take(60)
    }

    @Test
    fun theOrderPickedReloadsTheFeedAndSurvivesARestart() {
        val byDate = AppStart().use { start ->
            val pager = start.screen() as MainPagerFragment
            val tabs = pager.requireView().findViewById<TabLayout>(R.id.tabs)!!
            val video = tabs.getTabAt((0 until tabs.tabCount).first { pager.pagerAdapter.getItem(it).first == TabMain.VIDEO })!!
            video.view.performClick()
            assertEquals(serverIds(SortItem.POPULAR.sort), start.shownFeed().second)

            // The shown tab tapped again opens its feed's sort dialog; NEW is its third row.
            video.view.performClick()
            var rows: RecyclerView? = null
            start.settle {
                rows = pager.childFragmentManager.fragments.filterIsInstance<SortDialogFragment>().firstOrNull()
                    ?.view?.findViewById(R.id.sort_list)
                rows?.findViewHolderForAdapterPosition(2) != null
            }
            rows!!.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
            val byDate = serverIds(SortItem.NEW.sort)
            assertNotEquals(serverIds(SortItem.POPULAR.sort), byDate)
            start.settle { start.shownFeed().second == byDate }
            byDate
        }

        AppStart().use { start ->
            val (feed, ids) = start.shownFeed()
            assertEquals(SortItem.NEW, feed.currentSort)
            assertEquals(byDate, ids)
        }
    }
}
