/*
 * Starts the whole app through AppStart, adds favorites straight through the home fragment's
 * repository, and then opens favorites pages from the home pager's tabs. showFavorites clicks the
 * tab whose pager item is the favorites tab paired with a given kind. It returns a lookup rather
 * than a view, because each call fetches the page's fragment by tag, so the page is found again
 * after another screen has replaced the pager and back has returned to it. Each wait goes through
 * start.settle with a condition.
 */
package com.lorvivia.lorvivia_parallax.favorites

import android.content.pm.PackageManager
import androidx.recyclerview.widget.ConcatAdapter
import android.view.View
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorvivia.lorvivia_parallax.AppStart
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.home.MainPagerFragment
import com.lorvivia.lorvivia_parallax.home.TabMain
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** From the app's start, the favorites tab's parallax and video pages list what was marked favorite. */
@RunWith(RobolectricTestRunner::class)
class FavoritesStartTest {

    /** Shows the home pager's favorites page of this kind; returns what finds its view (the pager's, after any return). */
    private fun AppStart.showFavorites(kind: SortItem): () -> View? {
        // The cast fails the test unless the home pager is the current screen.
        val home = screen() as MainPagerFragment
        // first() throws if no page pairs TabMain.FAVORITES with this kind.
        val position = (0 until home.pagerAdapter.itemCount).first { home.pagerAdapter.getItem(it) == TabMain.FAVORITES to kind }
        home.requireView().findViewById<TabLayout>(R.id.tabs)!!.getTabAt(position)!!.view.performClick()
        // The safe calls make the lookup return null while another screen is shown, so settle
        // simply keeps waiting.
        return { (screen() as? MainPagerFragment)?.childFragmentManager?.findFragmentByTag("f$position")?.view }
    }

    @Test
    fun theFavoritesPagesListTheMarkedWallpapers() {
        // The device runs live wallpapers; the video feeds load only then.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_LIVE_WALLPAPER, true)
        AppStart().use { start ->
            val home = start.screen() as MainPagerFragment
            // runBlocking stores the favorites before any page is shown, so the first load already
            // includes them.
            runBlocking {
                home.repository.addToParallaxFavorites(2)
                home.repository.addToVideoFavorites(5)
            }
            // The items listed on the favorites page of this kind, once it is shown.
            fun listed(kind: SortItem): Int {
                // Clicks the tab for this kind, then waits below until that page's list has rows.
                val page = start.showFavorites(kind)
                // Only a list backed by a ConcatAdapter that already has children counts as the
                // page's feed.
                fun list() = page()?.let { start.find<RecyclerView>(it) { list -> list.adapter is ConcatAdapter && list.childCount > 0 } }
                start.settle { list() != null }
                // Counts only the first adapter inside the ConcatAdapter, so other adapters that
                // follow it are left out of the count.
                return (list()!!.adapter as ConcatAdapter).adapters.first().itemCount
            }
            // One parallax favorite (id 2) and one video favorite (id 5) were added, so each page
            // lists one item.
            assertEquals(1, listed(SortItem.PARALLAX))
            assertEquals(1, listed(SortItem.VIDEO))
        }
    }

    @Test
    fun aFavoriteRemovedInItsPreviewIsGoneFromTheTabOnReturn() = AppStart().use { start ->
        val home = start.screen() as MainPagerFragment
        runBlocking { home.repository.addToParallaxFavorites(2) }
        val page = start.showFavorites(SortItem.PARALLAX)
        start.settle { page()?.let { start.find<RecyclerView>(it) { list -> list.childCount > 0 } } != null }
        // Clicking the first row's preview wrapper opens that wallpaper's preview.
        start.find<RecyclerView>(page()!!) { it.childCount > 0 }!!.getChildAt(0).requireViewById<View>(R.id.image_preview_wrapper_grid).performClick()
        start.settle { start.screen() is FullPreviewFragment }

        start.find<ActionMenuItemView> { it.itemData.itemId == R.id.menu_item_favorite_toggle }!!.performClick()
        // Waits until the toggle has removed id 2 from the parallax favorites in the repository.
        start.settle { runBlocking { !home.repository.isFavorite(2, "parallax") } }
        start.activity.onBackPressedDispatcher.onBackPressed()
        // The page is looked up again after going back, and the wait ends once its empty view is
        // shown.
        start.settle { page()?.findViewById<View>(R.id.content_empty_grid)?.isShown == true }
        assertTrue(page()!!.findViewById<View>(R.id.content_empty_grid)!!.isShown)
    }
}
