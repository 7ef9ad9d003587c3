/*
 * Each call recomputes the grid layout's gravity. Both alignment expressions are evaluated against
 * the stored resolver and combined by evaluateGravity. The argument is ignored, so each call uses
 * the expressions' current values.
 */
package unnamed

import com.yandex.div.core.view2.divs.evaluateGravity
import com.yandex.div.core.view2.divs.widgets.DivGridLayout
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivAlignmentHorizontal
import com.yandex.div2.DivAlignmentVertical

internal class GridGravityUpdater(
    private val div: DivGridLayout,
    private val align_horizontal: Expression<DivAlignmentHorizontal>,
    private val resolver: ExpressionResolver,
    private val align_vertical: Expression<DivAlignmentVertical>
) : Function1<Any, Unit> {

    /**
     * Neither alignment is cached, so a changed expression value takes effect on the next call.
     */
    override fun invoke(p1: Any) = div.setGravity(
        evaluateGravity(
            align_horizontal.evaluate(resolver),
            align_vertical.evaluate(resolver)
        )
    )
}
