/*
 * Wraps a bulk-action dispatch as a no-argument callback: each invoke hands the stored actions and
 * view to the binder under the "double_click" tag.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.DivActionBinder
import com.yandex.div2.DivAction
import kotlin.jvm.functions.Function0

class DoubleClickAction(
        val binder: DivActionBinder,
        val context: BindingContext,
        val view: View,
        val actions: List<DivAction>,
    ) : Function0<Unit> {

        override fun invoke() {
            binder.handleBulkActions(context, view, actions, "double_click")
        }
    }
