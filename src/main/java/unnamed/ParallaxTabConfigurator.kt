package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvivia.lorvivia_parallax.parallax.pager.ParallaxPagerFragment

/**
 * Titles the parallax pager's tabs with the sort of each page; kind is the index the fragment
 * passes, and this role has no other.
 */
class ParallaxTabConfigurator(val fragment: ParallaxPagerFragment, val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(fragment.pagerAdapter.getItem(position).nameId)
    }
}
