/*
 * Applies a text block's line limits to its view again each time it is called. It ignores its
 * argument, so it works as a change callback for any watched expression.
 */
package unnamed

import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivText

class MaxLinesApplier(
    private val binder: DivTextBinder,
    private val view: DivLineHeightTextView,
    private val text: DivText,
    private val resolver: ExpressionResolver
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        // Either limit may be absent, and then the binder receives null for it.
        val maxLines = text.maxLines?.evaluate(resolver)
        val minHiddenLines = text.minHiddenLines?.evaluate(resolver)
        binder.applyMaxLines(view, maxLines, minHiddenLines)
    }
}
