/*
 * Supplies a view pool with new input widgets, each one constructed from the creator's member a.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.DivViewCreator
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.internal.viewpool.ViewFactory

class InputViewFactory(private val viewCreator: DivViewCreator) : ViewFactory {

    override fun createView(): View {
        return DivInputView(viewCreator.a)
    }
}
