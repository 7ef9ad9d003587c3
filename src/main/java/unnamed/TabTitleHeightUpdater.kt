/*
 * Recomputes the height of the tab title strip on every invoke. The passed value is ignored, and
 * all inputs are read again from the DivTabs title style and paddings.
 */
package unnamed

import com.yandex.div.core.view2.divs.spToPx
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivTabs

class TabTitleHeightUpdater(private val tabs: DivTabs, private val expressionResolver: ExpressionResolver, private val titleLayout: TabTitlesLayoutView<*>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Tabs with no title style of their own fall back to DivTabsBinder.k.
        val tabTitleStyle = tabs.tabTitleStyle ?: DivTabsBinder.k
        val pad = tabTitleStyle.paddings
        val titlePadding = tabs.titlePaddings
        // With no explicit line height, the height is 1.3 times the font size, truncated: a font
        // size of 12 gives 15.6, which becomes 15.
        val layoutHeight = tabTitleStyle.lineHeight?.evaluate(expressionResolver)
            ?: (tabTitleStyle.fontSize.evaluate(expressionResolver) * 1.3f).toLong()
        // Adds the style's top and bottom padding, the line height and the tabs' title top and
        // bottom padding. For example 6 + 15 + 6 + 0 + 0 = 27, and the whole sum is converted as
        // sp.
        val totalPadding = (pad.top.evaluate(expressionResolver)
                + layoutHeight
                + pad.bottom.evaluate(expressionResolver)
                + titlePadding.top.evaluate(expressionResolver)
                + titlePadding.bottom.evaluate(expressionResolver))
        val displayMetrics = titleLayout.resources.displayMetrics
        val lp = titleLayout.layoutParams
        // Changes the existing layout params in place and does not request a new layout here.
        lp.height = totalPadding.spToPx(displayMetrics)
    }
}
