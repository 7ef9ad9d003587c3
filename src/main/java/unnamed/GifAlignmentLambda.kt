/*
 * Change callback that ignores the new value and re-applies the GIF view's content alignment from
 * both expressions, so one instance can react to either alignment changing.
 */
package unnamed

import com.yandex.div.core.view2.divs.DivGifImageBinder
import com.yandex.div.core.view2.divs.widgets.DivGifImageView
import com.yandex.div.json.expressions.Expression
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivAlignmentHorizontal
import com.yandex.div2.DivAlignmentVertical

class GifAlignmentLambda(val binder: DivGifImageBinder, val view: DivGifImageView, val resolver: ExpressionResolver, val alignmentHorizontal: Expression<DivAlignmentHorizontal>, val alignmentVertical: Expression<DivAlignmentVertical>) : (Any) -> Unit {
    override fun invoke(value: Any) { binder.applyContentAlignment(view, resolver, alignmentHorizontal, alignmentVertical) }
}
