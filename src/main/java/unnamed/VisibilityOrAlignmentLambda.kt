/*
 * Callback with two modes set by the constructor. Mode 0 reapplies visibility to a view from its
 * DivBase through DivBaseBinder, passing false as the last argument. Any other mode evaluates the
 * horizontal and vertical alignment expressions and applies them to an input view. The fields are
 * typed Any and reused across modes, so their names don't match their contents: resolver holds the
 * Div2View or the horizontal expression, and view holds the DivBase or the vertical one.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.divs.DivBaseBinder
import com.yandex.div.core.view2.divs.DivInputBinder
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivAlignmentHorizontal
import com.yandex.div2.DivAlignmentVertical
import com.yandex.div2.DivBase
import com.yandex.div2.DivVisibility

class VisibilityOrAlignmentLambda private constructor(
    private val mode: Int,
    private val unit: Any,
    private val p: View,
    private val resolver: Any,
    private val view: Any,
    private val expressionResolver: ExpressionResolver
) : (Any?) -> Unit {

    constructor(
        binder: DivBaseBinder,
        view: View,
        divView: Div2View,
        divBase: DivBase,
        resolver: ExpressionResolver
    ) : this(0, binder, view, divView, divBase, resolver)

    /**
     * The argument order shifts here: expression goes into resolver and expression2 into view,
     * ahead of expressionResolver, and invoke reads them back in that order.
     */
    constructor(
        binder: DivInputBinder,
        divInputView: DivInputView,
        expression: Expression<DivAlignmentHorizontal>,
        expressionResolver: ExpressionResolver,
        expression2: Expression<DivAlignmentVertical>
    ) : this(1, binder, divInputView, expression, expression2, expressionResolver)

    override fun invoke(param: Any?): Unit = when (mode) {
        0 -> {
            // The cast only checks that the new value is a DivVisibility. The value itself is not
            // passed on, because applyVisibility receives the DivBase instead.
            param as DivVisibility
            DivBaseBinder.`access$applyVisibility`(
                unit as DivBaseBinder,
                p,
                resolver as Div2View,
                view as DivBase,
                expressionResolver,
                false
            )
        }
        else -> DivInputBinder.`access$applyTextAlignment`(
            unit as DivInputBinder,
            p as DivInputView,
            (resolver as Expression<DivAlignmentHorizontal>).evaluate(expressionResolver),
            (view as Expression<DivAlignmentVertical>).evaluate(expressionResolver)
        )
    }
}
