/*
 * Runs the stored div actions as one bulk "long_click" batch whenever the view is long-pressed.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.DivActionBinder
import com.yandex.div2.DivAction

class BulkActionLongClickListener(
    val binder: DivActionBinder,
    val resolver: BindingContext,
    val divView: View,
    val actions: List<DivAction>
) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        binder.handleBulkActions(resolver, divView, actions, "long_click")
        // Returning true marks the press as consumed, so no click follows it.
        return true
    }

}
