/*
 * A one-argument callback that ignores the value it receives. On each call it passes the same
 * captured view, resolver and indicator to the binder's a method, so every observed change leads
 * to that same call.
 */
package unnamed

import com.yandex.div.core.view2.divs.DivIndicatorBinder
import com.yandex.div.core.view2.divs.widgets.DivPagerIndicatorView
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivIndicator

class IndicatorBindingLambda internal constructor(
  val binder: DivIndicatorBinder,
  val view: DivPagerIndicatorView,
  val resolver: ExpressionResolver,
  val indicator: DivIndicator,
) : (Any) -> Unit {
  override fun invoke(v: Any) {
    binder.a(this.view, this.resolver, this.indicator)
  }
}
