package com.lorvivia.lorvivia_parallax.history

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment
import com.lorvivia.lorvivia_parallax.wallpaper3d.feed.Wallpaper3DFeedFragment

/**
 * The history pages: parallax wallpapers at 0, video wallpapers at 1, 3D wallpapers at 2. A page's
 * object type (1 parallax, 2 video, 3 3D) is its position plus one.
 */
class HistoryPagerAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {

    private val titles = listOf(R.string.category_tab_parallax, R.string.category_tab_video, R.string.category_tab_3d)

    override fun getItemCount() = titles.size

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> ParallaxGridFeedFragment.newInstance(ImageQuery.history(1))
        1 -> VideoFeedFragment.newInstance(ImageQuery.history(2))
        else -> Wallpaper3DFeedFragment.newInstance(ImageQuery.history(3))
    }

    fun getPageTitle(position: Int): CharSequence = fragment.getString(titles[position])
}
