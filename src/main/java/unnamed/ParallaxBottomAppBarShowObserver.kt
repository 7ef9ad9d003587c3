package unnamed

import androidx.lifecycle.Observer
import com.lorvivia.lorvivia_parallax.parallax.pager.ParallaxPagerFragment

/** Shows the parallax screen's bottom bar again when the activity asks for it. */
class ParallaxBottomAppBarShowObserver(private val fragment: ParallaxPagerFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.binding?.bottomAppBar?.performShow()
    }
}
