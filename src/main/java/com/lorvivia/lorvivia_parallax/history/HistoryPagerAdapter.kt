package com.lorvivia.lorvivia_parallax.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment

/**
 * The history pages: opened parallax wallpapers at 0, opened video wallpapers at 1. A page's
 * object type (1 parallax, 2 video) is its position plus one.
 */
class HistoryPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val items = listOf(SortItem.PARALLAX, SortItem.VIDEO)

    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment = when (items[position]) {
        SortItem.PARALLAX -> ParallaxGridFeedFragment.newInstance(ImageQuery.history(1))
        else -> VideoFeedFragment.newInstance(ImageQuery.history(2))
    }

    fun getPageTitle(position: Int): CharSequence = fragment.getString(items[position].nameId)
}
