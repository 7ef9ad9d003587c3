/*
 * Callback that, on each invocation, calls binder.b with the captured slider view, resolver and
 * tick-mark text style.
 */
package unnamed

import com.yandex.div.core.view2.divs.DivSliderBinder
import com.yandex.div.core.view2.divs.widgets.DivSliderView
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivSlider

class TextStyleApplyLambda(
    private val binder: DivSliderBinder,
    private val view: DivSliderView,
    private val resolver: ExpressionResolver,
    private val tickMarkTextStyle: DivSlider.TextStyle
) : (Any) -> Unit {

    /**
     * The argument only has to be a Number. Any other value throws ClassCastException before b
     * runs, and the Int produced is discarded.
     */
    override fun invoke(it: Any) {
        (it as Number).toInt()
        binder.b(view, resolver, tickMarkTextStyle)
    }
}
