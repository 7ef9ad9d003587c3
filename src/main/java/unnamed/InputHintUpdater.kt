/*
 * Refreshes an input view's hint: each call ignores its argument and evaluates the hint expression
 * again against the resolver, so the hint follows the expression's current value.
 */
package unnamed

import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import kotlin.jvm.internal.Lambda

class InputHintUpdater(
   val view: DivInputView,
   val expression: Expression<String>,
   val resolver: ExpressionResolver
) : Lambda<Unit>(1), Function1<Any, Unit> {

   override fun invoke(ignored: Any) {
      val hint = expression.evaluate(resolver)
      view.setInputHint(hint)
   }
}
