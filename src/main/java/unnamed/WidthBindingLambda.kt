/*
 * Reapplies every width-related setting of a div view when called, ignoring the argument and
 * reading fresh values through the resolver.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.divs.DivBaseBinder
import com.yandex.div.core.view2.divs.applyHorizontalWeightValue
import com.yandex.div.core.view2.divs.applyMaxWidth
import com.yandex.div.core.view2.divs.applyMinWidth
import com.yandex.div.core.view2.divs.applyWidth
import com.yandex.div.core.view2.divs.getWeight
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivBase

class WidthBindingLambda(
        val view: View,
        val base: DivBase,
        val resolver: ExpressionResolver,
        val binder: DivBaseBinder,
        ) : Function1<Any?, Any?> {
    /**
     * Width is applied first, then horizontal weight, then minimum and maximum, all taken from
     * base.width, with the binder supplying the bounds.
     */
    override fun invoke(p1: Any?): Any? {
        view.applyWidth(base, resolver)
        view.applyHorizontalWeightValue(base.width.getWeight(resolver))
        view.applyMinWidth(binder.getMinSize(base.width), resolver)
        view.applyMaxWidth(binder.getMaxSize(base.width), resolver)
        return Unit
    }
}
