package unnamed

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorvivia.lorvivia_parallax.favorites.pager.FavoritesPagerFragment

/**
 * Names each favorites tab after its content kind. kind numbered the callbacks this class once
 * shared; only the tab titles are left.
 */
class FavoritesTabConfigurator(private val fragment: FavoritesPagerFragment, kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(fragment.pagerAdapter.getItem(position).nameId)
    }
}
