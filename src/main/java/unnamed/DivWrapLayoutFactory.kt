/*
 * View pool factory: each createView call builds a new DivWrapLayout, passing viewCreator.a to its
 * constructor.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.DivViewCreator
import com.yandex.div.core.view2.divs.widgets.DivWrapLayout
import com.yandex.div.internal.viewpool.ViewFactory

class DivWrapLayoutFactory(val viewCreator: DivViewCreator) : ViewFactory {

    override fun createView(): View {
        return DivWrapLayout(viewCreator.a)
    }
}
