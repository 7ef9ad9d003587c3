/*
 * Callback that ignores its argument. On each invocation it calls binder.g with the same captured
 * view, binding context and DivText, so any change it is subscribed to repeats that call.
 */
package unnamed

import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div2.DivText

class TextBindingLambda(
    private val binder: DivTextBinder,
    private val divLineHeightTextView: DivLineHeightTextView,
    private val divView: BindingContext,
    private val displayInfo: DivText
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        binder.g(divLineHeightTextView, divView, displayInfo)
    }
}
