package unnamed

import androidx.lifecycle.Observer
import com.lorvivia.lorvivia_parallax.parallax.pager.ParallaxPagerFragment

/**
 * Each show of the bottom bar takes the parallax pager back to its first page.
 */
class ParallaxBottomAppBarShowObserver(val fragment: ParallaxPagerFragment) : Observer<Unit> {
    override fun onChanged(value: Unit) {
        fragment.binding?.parallaxViewPager?.setCurrentItem(ParallaxPagerFragment.initialPage, true)
    }
}
