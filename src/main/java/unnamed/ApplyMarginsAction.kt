/*
 * Each call reapplies the DivBase margins to the stored view, resolved through the stored
 * resolver; the argument is ignored.
 */
package unnamed

import android.view.View

import com.yandex.div.core.view2.divs.applyMargins
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivBase

internal class ApplyMarginsAction(
    private val view: View,
    private val base: DivBase,
    private val resolver: ExpressionResolver
) : Function1<Any, Any> {

    override operator fun invoke(p1: Any) = view.applyMargins(base.margins, resolver)
}
