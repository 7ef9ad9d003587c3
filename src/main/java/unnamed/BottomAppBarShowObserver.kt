package unnamed

import androidx.lifecycle.Observer
import com.lorvivia.lorvivia_parallax.favorites.pager.FavoritesPagerFragment

/** Shows the favorites screen's bottom bar again when the activity asks for it. */
class BottomAppBarShowObserver(private val fragment: FavoritesPagerFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.binding?.bottomAppBar?.performShow()
    }
}
