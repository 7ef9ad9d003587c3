/*
 * Callback that runs the given change actions through the dispatcher's handler with its view and
 * resolver, tagged "selection".
 */
package unnamed

import com.yandex.div.core.view2.divs.PagerSelectedActionsDispatcher
import com.yandex.div2.DivAction

class PagerSelectionAction(val dispatcher: PagerSelectedActionsDispatcher, val changeActions: List<DivAction>) : () -> Any? {
    override fun invoke() { val owner = dispatcher; owner.c.handleActions(owner.a.divView, owner.a.expressionResolver, changeActions, "selection") }
}
