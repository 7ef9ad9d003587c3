package unnamed

import androidx.lifecycle.Observer
import com.lorvivia.lorvivia_parallax.favorites.pager.FavoritesPagerFragment

/**
 * Each show of the bottom bar takes the favorites pager back to its first page.
 */
class BottomAppBarShowObserver(val fragment: FavoritesPagerFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        fragment.binding?.favoritesViewPager?.setCurrentItem(FavoritesPagerFragment.initialPage, true)
    }
}
