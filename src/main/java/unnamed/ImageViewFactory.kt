/*
 * Supplies a view pool with fresh DivImageView instances, each built from the creator's a whenever
 * the pool requests one.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.DivViewCreator
import com.yandex.div.core.view2.divs.widgets.DivImageView
import com.yandex.div.internal.viewpool.ViewFactory

class ImageViewFactory(val creator: DivViewCreator) : ViewFactory {

    override fun createView(): View {
        return DivImageView(creator.a)
    }
}
