/*
 * Handles a tap on an overflow-menu target. It first logs the click and sends the tap action
 * beacon, using the binding context's resolver. It then passes the stored target, not the clicked
 * view, to the menu's own click listener.
 */
package unnamed

import android.view.View

import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.DivActionBinder
import com.yandex.div.internal.widget.menu.OverflowMenuWrapper
import com.yandex.div2.DivAction

internal class OverflowMenuClickListener(
    private val actionBinder: DivActionBinder,
    private val bindingContext: BindingContext,
    private val target: View,
    private val action: DivAction,
    private val overflowMenu: OverflowMenuWrapper
) : View.OnClickListener {

    override fun onClick(view: View?) {
        actionBinder.b.logClick(bindingContext.divView, bindingContext.expressionResolver, target, action)
        actionBinder.c.sendTapActionBeacon(action, bindingContext.expressionResolver)

        overflowMenu.onMenuClickListener.onClick(target)
    }
}
