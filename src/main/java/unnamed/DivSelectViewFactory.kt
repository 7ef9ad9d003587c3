/*
 * Supplies new DivSelectView instances to a view pool, each built from the creator's a value.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.DivViewCreator
import com.yandex.div.core.view2.divs.widgets.DivSelectView
import com.yandex.div.internal.viewpool.ViewFactory

class DivSelectViewFactory(private val viewCreator: DivViewCreator) : ViewFactory {

    override fun createView(): View = DivSelectView(viewCreator.a)
}
