/*
 * Each call re-evaluates the max-lines expression, narrows the Long result to an Int, and applies
 * it to the Div input view.
 */
package unnamed

import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.internal.Assert
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver

class DivInputMaxLinesBinder(
    private val inputView: DivInputView,
    private val maxLinesExpression: Expression<Long>,
    private val resolver: ExpressionResolver
) : (Any) -> Unit {
    override fun invoke(ignored: Any) {
        val maxLines = maxLinesExpression.evaluate(resolver)
        val maxLinesInt =
            if (maxLines in Int.MIN_VALUE..Int.MAX_VALUE) maxLines.toInt()
            else {
                if (Assert.isEnabled()) Assert.fail("Unable convert '$maxLines' to Int")
                if (maxLines > 0) Int.MAX_VALUE else Int.MIN_VALUE
            }
        inputView.setMaxLines(maxLinesInt)
    }
}
