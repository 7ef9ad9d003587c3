/*
 * Handles a selection index: it shows that item's text in the select view and, if a value updater
 * is set, passes it the matching option's value evaluated with the binding context's resolver.
 */
package unnamed

import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.widgets.DivSelectView
import com.yandex.div2.DivSelect

internal class SelectValueUpdater(
   private val selectView: DivSelectView,
   private val itemsText: java.util.ArrayList<CharSequence?>,
   private val value: DivSelect,
   private val bindingContext: BindingContext
) : (Any?) -> Unit {
   override fun invoke(it: Any?) {
      // The index must be in range for both itemsText and options; for example, 2 picks the third
      // of each. A non-Number argument throws ClassCastException.
      val index = (it as Number).toInt()
      selectView.setText(itemsText.get(index))
      val valueUpdater = selectView.valueUpdater
      if (valueUpdater != null) {
         valueUpdater.invoke(
            value.options.get(index).value.evaluate(bindingContext.expressionResolver)
         )
      }
   }
}
