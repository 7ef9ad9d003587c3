/*
 * Ignores its argument and re-evaluates the input div's text color through the resolver, then
 * applies that color to the view on every call.
 */
package unnamed

import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivInput

class InputTextColorBinder(
  private val view: DivInputView,
  private val div: DivInput,
  private val resolver: ExpressionResolver
) : (Any) -> Unit {
  override fun invoke(value: Any) {
    view.setTextColor(div.textColor.evaluate(resolver).toInt())
  }
}
