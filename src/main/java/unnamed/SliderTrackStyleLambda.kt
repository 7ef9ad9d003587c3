/*
 * Reapplies the active track style of the held slider from its drawable and resolver on every
 * call, ignoring the argument and returning Unit.
 */
package unnamed

import com.yandex.div.core.view2.divs.DivSliderBinder
import com.yandex.div.core.view2.divs.widgets.DivSliderView
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivDrawable

class SliderTrackStyleLambda(
    val binder: DivSliderBinder,
    val view: DivSliderView,
    val resolver: ExpressionResolver,
    val drawable: DivDrawable
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        binder.applyTrackActiveStyle(view, resolver, drawable)
        return Unit
    }
}
