/*
 * Given the new text, runs the binder's g step on view, context and div first, then b with the
 * text.
 */
package unnamed

import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div2.DivText

class TextBindingCallback(
  private val binder: DivTextBinder,
  private val view: DivLineHeightTextView,
  private val context: BindingContext,
  private val div: DivText
) : (Any) -> Unit {
  override fun invoke(text: Any) {
    // A non-String value throws here, before either binder step runs.
    text as String
    binder.g(view, context, div)
    binder.b(view, text)
  }
}
