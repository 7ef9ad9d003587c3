package com.lorvivia.lorvivia_parallax.favorites

import android.content.pm.PackageManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvivia.lorvivia_parallax.AppStart
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment
import com.lorvivia.lorvivia_parallax.home.TabMain
import com.lorvivia.lorvivia_parallax.model.SortItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the app's start, the favorites tab's parallax and video pages list what was marked favorite. */
@RunWith(RobolectricTestRunner::class)
class FavoritesStartTest {

    @Test
    fun theFavoritesPagesListTheMarkedWallpapers() {
        // The device runs live wallpapers; the video feeds load only then.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, true)
        AppStart().use { start ->
            val home = start.screen() as MainPagerFragment
            runBlocking {
                home.repository.addToParallaxFavorites(2)
                home.repository.addToVideoFavorites(5)
            }
            // The items listed on the favorites page of this kind, once it is shown.
            fun listed(kind: SortItem): Int {
                val position = (0 until home.pagerAdapter.itemCount).first { home.pagerAdapter.getItem(it) == TabMain.FAVORITES to kind }
                home.requireView().findViewById<TabLayout>(R.id.tabs)!!.getTabAt(position)!!.view.performClick()
                fun list() = home.childFragmentManager.findFragmentByTag("f$position")?.view
                    ?.let { page -> start.find<RecyclerView>(page) { it.adapter is ConcatAdapter && it.childCount > 0 } }
                start.settle { list() != null }
                return (list()!!.adapter as ConcatAdapter).adapters.first().itemCount
            }
            assertEquals(1, listed(SortItem.PARALLAX))
            assertEquals(1, listed(SortItem.VIDEO))
        }
    }
}
