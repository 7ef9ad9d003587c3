/*
 * Builds a new frame layout from viewCreator.a on each call, so no two calls share a view.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.DivViewCreator
import com.yandex.div.core.view2.divs.widgets.DivFrameLayout
import com.yandex.div.internal.viewpool.ViewFactory

class DivFrameViewFactory(val viewCreator: DivViewCreator) : ViewFactory<View> {

    override fun createView(): View {
        return DivFrameLayout(viewCreator.a)
    }
}
