/*
 * Reapplies one div property to the view each time it is invoked, ignoring the passed value. Index
 * 0 re-runs the transform; any other index sets select-all-on-focus, which needs a DivInputView
 * and a DivInput.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.divs.applyTransform
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivBase
import com.yandex.div2.DivInput

class DivViewAttributeAction(
  private val view: View,
  private val div: DivBase,
  private val resolver: ExpressionResolver,
  private val index: Int
) : (Any) -> Unit {
  override fun invoke(value: Any) {
    when (index) {
      0 -> view.applyTransform(div.transform, resolver)
      else -> (view as DivInputView).setSelectAllOnFocus((div as DivInput).selectAllOnFocus.evaluate(resolver))
    }
  }
}
