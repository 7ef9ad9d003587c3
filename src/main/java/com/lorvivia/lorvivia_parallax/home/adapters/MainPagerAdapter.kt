/*
 * Turns an ordered list of (TabMain, SortItem) pairs, given through setTabs, into the pages of a
 * pager. createFragment looks up the pair at a position and picks a fragment by its tab. With
 * specialContentActive, the parallax, video and favorites tabs get pager fragments and ignore the
 * sort. Otherwise each gets a feed built from an ImageQuery that carries the pair's sort. getItem
 * and getItemCount read the same list, so an empty list means no pages.
 */
package com.lorvivia.lorvivia_parallax.home.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.favorites.pager.FavoritesPagerFragment
import com.lorvivia.lorvivia_parallax.home.TabMain
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment
import com.lorvivia.lorvivia_parallax.parallax.pager.ParallaxPagerFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import com.lorvivia.lorvivia_parallax.video.pager.VideoPagerFragment
import com.lorvivia.lorvivia_parallax.wallpaper3d.feed.Wallpaper3DFeedFragment

import kotlin.Pair

class MainPagerAdapter(fragment: Fragment, private val specialContentActive: Boolean) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    /**
     * List order is page order, and a position outside it throws IndexOutOfBoundsException.
     */
    private val tabs: ArrayList<Pair<TabMain, SortItem>> = arrayListOf()

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        return when (tab.first) {
            TabMain.PARALLAX -> {
                if (specialContentActive) ParallaxPagerFragment() else ParallaxLinearFeedFragment.newInstance(
                    ImageQuery.parallax(tab.second.sort)
                )
            }
            // isInitialSort compares whole pairs, so only the first VIDEO pair is marked. With
            // tabs [(PARALLAX,a),(VIDEO,b),(VIDEO,c)], position 1 gives true and position 2 gives
            // false. first cannot fail here, because tab itself is a VIDEO pair.
            TabMain.VIDEO -> {
                // The tab's first page shows the sort kept from its sort dialog.
                if (specialContentActive) VideoPagerFragment() else VideoFeedFragment.newInstance(
                    ImageQuery.video(tab.second.sort), isInitialSort = tabs.first { it.first == TabMain.VIDEO } == tab
                )
            }
            // Has no special variant, so specialContentActive has no effect on this tab.
            TabMain.WALLPAPERS3D -> Wallpaper3DFeedFragment.newInstance(ImageQuery.wallpaper3D(tab.second.sort))
            TabMain.FAVORITES -> {
                if (specialContentActive) {
                    FavoritesPagerFragment()
                } else {
                    // Only the PARALLAX and VIDEO sorts get a favorites feed; any other SortItem
                    // yields an empty Fragment.
                    when (tab.second) {
                        SortItem.PARALLAX -> ParallaxGridFeedFragment.newInstance(ImageQuery.favorites(SortItem.PARALLAX.sort))
                        SortItem.VIDEO -> VideoFeedFragment.newInstance(ImageQuery.favorites(SortItem.VIDEO.sort, 2))
                        else -> Fragment()
                    }
                }
            }
        }
    }

    fun getItem(position: Int): Pair<TabMain, SortItem> {
        return tabs[position]
    }

    override fun getItemCount(): Int {
        return tabs.size
    }

    /**
     * The elements are copied, so later changes to the caller's list do not change the pages.
     */
    fun setTabs(tabs: List<Pair<TabMain, SortItem>>) {
        this.tabs.clear()
        this.tabs.addAll(tabs)
    }
}
