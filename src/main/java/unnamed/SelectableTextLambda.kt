/*
 * Passes a Boolean argument to the text binder, switching whether the held text view's content can
 * be selected.
 */
package unnamed

import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView

class SelectableTextLambda(
    val binder: DivTextBinder,
    val view: DivLineHeightTextView
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        binder.applySelectable(view, p1 as Boolean)
        return Unit
    }
}
