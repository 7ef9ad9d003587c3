/*
 * Runs a div menu item's actions when the menu item is tapped, and reports whether any were
 * applied.
 */
package unnamed

import android.view.MenuItem
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.DivActionBinder
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivAction
import kotlin.jvm.internal.Ref

class MenuItemClickListener(
    private val divView: Div2View,
    private val itemData: DivAction.MenuItem,
    private val expressionResolver: ExpressionResolver,
    private val binder: DivActionBinder,
    private val sessionRandom: Int
) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The action builder receives this flag and may set it; it stays false unless the builder
        // sets it.
        val applied = Ref.BooleanRef()
        divView.bulkActions(
            DivActionBinder.a_2.a(itemData, expressionResolver, applied, binder, divView, sessionRandom)
        )
        // Returning true tells Android the click was consumed; false lets other handlers see it.
        return applied.element
    }
}
