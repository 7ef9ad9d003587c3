/*
 * Pager adapter that shows at most one page, chosen by the current sort: a parallax grid or a
 * video feed over favorites. update and clear replace the list wholesale. Returning POSITION_NONE
 * makes the pager drop and recreate its pages on each notify.
 */
package com.lorvivia.lorvivia_parallax.favorites

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorvivia.domain.ImageQuery
import com.lorvivia.lorvivia_parallax.home.TabMain
import com.lorvivia.lorvivia_parallax.model.SortItem
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxGridFeedFragment
import com.lorvivia.lorvivia_parallax.video.feed.VideoFeedFragment

class FavoritesPagerAdapter(private val context: Context, manager: FragmentManager) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val items: MutableList<SortItem> = ArrayList()

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }


    /**
     * Any sort other than PARALLAX or VIDEO yields an empty placeholder Fragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (items[position]) {
            SortItem.PARALLAX -> ParallaxGridFeedFragment.newInstance(ImageQuery.favorites(SortItem.PARALLAX.sort))
            SortItem.VIDEO -> VideoFeedFragment.newInstance(ImageQuery.favorites(SortItem.VIDEO.sort, 2))
            else -> Fragment()
        }
    }

    /**
     * The same position can hold a different sort after update, so every page is reported gone and
     * rebuilt on each notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any) = POSITION_NONE

    override fun getCount(): Int {
        return items.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Titles come from TabMain by position, regardless of which sort the page holds.
        return context.resources.getString(TabMain.values()[position].titleResId)
    }


    fun update(currentSort: SortItem) {
        // clear() already notifies once for the emptied list; the second notify below reports the
        // added item.
        clear()
        items.add(currentSort)
        notifyDataSetChanged()
    }
}
