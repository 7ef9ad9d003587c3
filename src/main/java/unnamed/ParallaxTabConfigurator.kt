package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvivia.lorvivia_parallax.parallax.pager.ParallaxPagerFragment

/**
 * Names each parallax tab after its sort. kind numbered the callbacks this class once shared;
 * only the tab titles are left.
 */
class ParallaxTabConfigurator(private val fragment: ParallaxPagerFragment, kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(fragment.pagerAdapter.getItem(position).nameId)
    }
}
