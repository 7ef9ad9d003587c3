/*
 * Wraps one of three binder re-apply calls as a callback, and the mode set at construction picks
 * which. Mode 0 reapplies an input's typeface and mode 1 a slider's thumb style from a drawable.
 * Any other mode evaluates a text's horizontal and vertical alignment and applies them. The
 * argument to invoke is ignored and every value comes from the captured fields, so the same
 * callback can react to any change it is subscribed to.
 */
package unnamed

import android.view.View
import android.widget.TextView
import com.yandex.div.core.view2.DivViewBinder
import com.yandex.div.core.view2.divs.DivInputBinder
import com.yandex.div.core.view2.divs.DivSliderBinder
import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.core.view2.divs.widgets.DivSliderView
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivDrawable
import com.yandex.div2.DivInput
import com.yandex.div2.DivText

class DivBindingCallbackLambda private constructor(
    private val mode: Int,
    private val binder: DivViewBinder,
    private val view: View,
    private val data: Any,
    private val expressionResolver: ExpressionResolver
) : (Any?) -> Unit {

    /**
     * The caller picks the mode with n, and the casts in invoke must fit it. For example, n = 0
     * needs a DivInputBinder, a DivInputView and a DivInput, or invoke throws ClassCastException.
     */
    constructor(
        binder: DivViewBinder,
        view: TextView,
        data: Any,
        expressionResolver: ExpressionResolver,
        n: Int
    ) : this(n, binder, view, data, expressionResolver)

    /**
     * This constructor always uses mode 1 and stores the drawable as data.
     */
    constructor(
        binder: DivSliderBinder,
        divSliderView: DivSliderView,
        expressionResolver: ExpressionResolver,
        drawable: DivDrawable
    ) : this(1, binder, divSliderView, drawable, expressionResolver)

    override fun invoke(param: Any?): Unit = when (mode) {
        0 -> DivInputBinder.`_access$applyTypeface`(
            binder as DivInputBinder,
            view as DivInputView,
            data as DivInput,
            expressionResolver
        )
        1 -> DivSliderBinder.`_access$applyThumbStyle`(
            binder as DivSliderBinder,
            view as DivSliderView,
            expressionResolver,
            data as DivDrawable
        )
        else -> {
            // Both alignments are evaluated on each call, so the current expression values are
            // applied.
            val divText = data as DivText
            DivTextBinder.`access$applyTextAlignment`(
                binder as DivTextBinder,
                view as DivLineHeightTextView,
                divText.textAlignmentHorizontal.evaluate(expressionResolver),
                divText.textAlignmentVertical.evaluate(expressionResolver)
            )
        }
    }
}
