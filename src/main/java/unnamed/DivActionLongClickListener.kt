/*
 * Handles a long press in three steps. It sends the tap-action beacon for one action, opens the
 * overflow menu anchored at target, and logs a long click for each action in apis.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.DivActionBinder
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper
import com.yandex.div2.DivAction
import java.util.UUID

class DivActionLongClickListener(
    val binder: DivActionBinder,
    val action: DivAction,
    val bindingContext: BindingContext,
    val moreButtonWrapper: OverflowMenuWrapper,
    val target: View,
    val apis: List<DivAction>
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        // One UUID per press ties all the logged actions to the same gesture.
        val actionUid = UUID.randomUUID().toString()
        binder.c.sendTapActionBeacon(this.action, this.bindingContext.expressionResolver)
        this.moreButtonWrapper.onMenuClickListener.onClick(this.target)
        for (divAction in this.apis) {
            binder.b.logLongClick(
                this.bindingContext.divView,
                this.bindingContext.expressionResolver,
                this.target,
                divAction,
                actionUid
            )
        }
        // Returning true consumes the long press, so no click follows it.
        return true
    }
}
