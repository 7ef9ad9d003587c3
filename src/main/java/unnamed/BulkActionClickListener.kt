/*
 * Click listener that, on any click, passes its stored binding context, target view and action
 * list to the binder's bulk-action handler; the clicked view is ignored.
 */
package unnamed

import android.view.View

import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.DivActionBinder
import com.yandex.div2.DivAction

class BulkActionClickListener(val binder : DivActionBinder,
                              val context : BindingContext,
                              val target: View,
                              val actions : List<DivAction>) : View.OnClickListener {

    override fun onClick(view: View) {
        binder.handleBulkActions(context, target, actions)
    }
    
}
