/*
 * Applies one styling step from a Div binder to a view when invoked, with kind choosing the step:
 * 0 applies a select typeface, 1 applies a slider's active tick-mark drawable, and any other value
 * applies text colors. The invoke argument is ignored, so each call reads the stored data again
 * through the resolver. The secondary constructors fix the argument order, and the slider
 * constructor always passes kind 1.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.DivViewBinder
import com.yandex.div.core.view2.divs.DivSelectBinder
import com.yandex.div.core.view2.divs.DivSliderBinder
import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.core.view2.divs.widgets.DivSelectView
import com.yandex.div.core.view2.divs.widgets.DivSliderView
import com.yandex.div.internal.widget.EllipsizedTextView
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivDrawable
import com.yandex.div2.DivSelect
import com.yandex.div2.DivText

class DivViewBindingAction private constructor(
    private val kind: Int,
    private val binder: DivViewBinder,
    private val view: View,
    private val data: Any,
    private val resolver: ExpressionResolver
) : (Any) -> Unit {

    /**
     * Takes kind as its last argument, so the binder, view and data passed in must match that kind
     * or the casts in invoke throw.
     */
    constructor(binder: DivViewBinder, view: EllipsizedTextView, data: Any, resolver: ExpressionResolver, kind: Int)
            : this(kind, binder, view, data, resolver)

    override fun invoke(ignored: Any) {
        when (kind) {
            0 -> {
                DivSelectBinder.`_access$applyTypeface`(binder as DivSelectBinder, view as DivSelectView, data as DivSelect, resolver)
            }
            1 -> {
                DivSliderBinder.`_access$applyTickMarkActiveStyle`(binder as DivSliderBinder, view as DivSliderView, resolver, data as DivDrawable)
            }
            else -> {
                // Both the normal and focused colors are evaluated on every call; the focused
                // color is null when the text defines none.
                DivTextBinder.`access$applyTextColor`(
                    binder as DivTextBinder,
                    view as DivLineHeightTextView,
                    (data as DivText).textColor.evaluate(resolver),
                    data.focusedTextColor?.evaluate(resolver)
                )
            }
        }
    }

    constructor(binder: DivSliderBinder, view: DivSliderView, resolver: ExpressionResolver, drawable: DivDrawable)
            : this(1, binder, view, drawable, resolver)
}
