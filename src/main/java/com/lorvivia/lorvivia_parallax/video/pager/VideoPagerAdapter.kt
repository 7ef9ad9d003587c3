/*
 * Backs a ViewPager2 with one page per sort order, where each position picks a sort item whose
 * value builds the video query for a new feed fragment.
 */
package com.lorvivia.lorvivia_parallax.video.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment

class VideoPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * The order of this list sets page order, tab order and page count, so position 0 is POPULAR.
     */
    private val sortItems = arrayListOf(SortItem.POPULAR, SortItem.PREMIUM, SortItem.NEW)

    override fun getItemCount(): Int = sortItems.size
    override fun createFragment(position: Int): Fragment =
        VideoFeedFragment.newInstance(ImageQuery.video(sortItems[position].sort))

    fun getItem(position: Int): SortItem = sortItems[position]
}
