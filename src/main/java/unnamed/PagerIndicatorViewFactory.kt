package unnamed

import android.view.View
import com.yandex.div.core.view2.DivViewCreator
import com.yandex.div.core.view2.divs.widgets.DivPagerIndicatorView
import com.yandex.div.internal.viewpool.ViewFactory

/**
 * View factory that builds a new DivPagerIndicatorView on every createView call, passing it the
 * creator's a property.
 */
class PagerIndicatorViewFactory(private val creator: DivViewCreator) : ViewFactory {
    override fun createView(): View {
        return DivPagerIndicatorView(creator.a)
    }
}
