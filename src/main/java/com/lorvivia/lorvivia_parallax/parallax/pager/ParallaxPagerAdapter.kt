/*
 * Backs the parallax ViewPager2 with three pages, POPULAR, PREMIUM and NEW in that order, each a
 * linear feed for a parallax query built from its SortItem's sort value.
 */
package com.lorvivia.lorvivia_parallax.parallax.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment

class ParallaxPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val items = arrayListOf(
        SortItem.POPULAR,
        SortItem.PREMIUM,
        SortItem.NEW
    )

    fun getItem(position: Int): SortItem {
        return items[position]
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        // FragmentStateAdapter calls this when a page is first needed, and each call builds a new
        // fragment.
        return ParallaxLinearFeedFragment.newInstance(ImageQuery.parallax(items[position].sort))
    }
}
