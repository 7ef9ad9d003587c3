/*
 * Callback whose action depends on switch. With 0 it sets a DivSelectView's hint text color from
 * the numeric value; with any other number it ignores the value and asks the DivTabsLayout's tabs
 * adapter, if there is one, to refresh its state.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.divs.widgets.DivSelectView
import com.yandex.div.core.view2.divs.widgets.DivTabsLayout

class HintColorOrTabsUpdater(private val view: View, private val switch: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (switch) {
            0 -> (view as DivSelectView).run { setHintTextColor((value as Number).toInt()) }
            else -> (view as DivTabsLayout).run { divTabsAdapter?.notifyStateChanged() }
        }
    }
}
