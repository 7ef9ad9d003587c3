/*
 * Backs the favorites ViewPager2 with two pages in list order, a parallax grid feed then a video
 * feed. Each page is built from a favorites ImageQuery that differs only in its numeric argument,
 * and getItem maps a page position to its SortItem.
 */
package com.lorvivia.lorvivia_parallax.favorites.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment

class FavoritesPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Positions index this list, so position 0 is PARALLAX and 1 is VIDEO.
     */
    private val items = arrayListOf(
        SortItem.PARALLAX,
        SortItem.VIDEO
    )

    fun getItem(position: Int): SortItem {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return when (items[position]) {
            SortItem.PARALLAX -> ParallaxGridFeedFragment.newInstance(ImageQuery.favorites("favorites", 1))
            SortItem.VIDEO -> VideoFeedFragment.newInstance(ImageQuery.favorites("favorites", 2))
            else -> Fragment()
        }
    }
}
