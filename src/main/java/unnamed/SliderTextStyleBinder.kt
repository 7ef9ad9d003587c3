/*
 * Re-applies the slider's text style on each change by handing binder, view, resolver and style to
 * the binder's a method.
 */
package unnamed

import com.yandex.div.core.view2.divs.DivSliderBinder
import com.yandex.div.core.view2.divs.widgets.DivSliderView
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivSlider

class SliderTextStyleBinder(
  private val binder: DivSliderBinder,
  private val view: DivSliderView,
  private val resolver: ExpressionResolver,
  private val textStyle: DivSlider.TextStyle
) : (Any) -> Unit {
  /**
   * The value must be a Number; otherwise the cast throws and the style is not reapplied.
   */
  override fun invoke(value: Any) {
    (value as Number).toInt()
    binder.a(view, resolver, textStyle)
  }
}
