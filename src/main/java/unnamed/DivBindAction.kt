/*
 * Binds a state's div into the view under the given state path, then attaches indicators through
 * the same binder. A ParsingException caused by a failed expression resolution is swallowed, so
 * indicators still attach. Any other ParsingException is rethrown and skips that step.
 */
package unnamed

import android.view.View
import com.yandex.div.core.expression.isExpressionResolveFail
import com.yandex.div.core.state.DivStatePath
import com.yandex.div.core.view2.Div2View
import com.yandex.div.json.ParsingException
import com.yandex.div2.DivData

class DivBindAction(val divView: Div2View, val view: View, val state: DivData.State, val path: DivStatePath) :
   () -> Unit {
   override fun invoke() {
      try {
         divView.div2Component.divBinder
            .bind(divView.bindingContext, view, state.div, path)
      } catch (e: ParsingException) {
         if (!isExpressionResolveFail(e)) {
            throw e
         }
      }

      divView.div2Component.divBinder.attachIndicators()
   }
}
