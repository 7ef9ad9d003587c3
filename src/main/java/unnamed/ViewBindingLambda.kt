/*
 * Dispatches on branch to one of three div binder calls, casting binder and the three untyped
 * captured arguments per branch. Branch 0 validates input text against a validator picked by the
 * invocation value. Branch 1 restyles inactive slider tick marks. Any other branch reapplies a
 * text typeface.
 */
package unnamed

import com.yandex.div.core.util.validator.ValidatorItemData
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.DivViewBinder
import com.yandex.div.core.view2.divs.DivInputBinder
import com.yandex.div.core.view2.divs.DivSliderBinder
import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.core.view2.divs.widgets.DivSliderView
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivDrawable
import com.yandex.div2.DivText

class ViewBindingLambda(
    private val binder: DivViewBinder,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val branch: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // value must be a Number and is truncated by toInt, so 2.7 selects index 2. An
                // index outside the list throws IndexOutOfBoundsException.
                val index = (value as Number).toInt()
                val inputBinder = binder as DivInputBinder
                val actions = first as ArrayList<ValidatorItemData>
                val item = actions[index]
                val view = second as DivInputView
                // The view's current text is validated, so each call checks what is typed at that
                // moment.
                inputBinder.validate(
                    item,
                    view.text.toString(),
                    view,
                    third as Div2View,
                )
            }

            // The invocation value is ignored here. Only the captured view, resolver and drawable
            // are used.
            1 -> (binder as DivSliderBinder).applyTickMarkInactiveStyle(
                first as DivSliderView,
                second as ExpressionResolver,
                third as DivDrawable,
            )

            else -> {
                // Both font expressions are evaluated against this resolver at call time, so the
                // current values are applied.
                val resolver = third as ExpressionResolver
                val textBinder = binder as DivTextBinder
                val textView = first as DivLineHeightTextView
                val div = second as DivText
                // fontFamily is optional and may pass null, while fontWeight is always evaluated.
                textBinder.applyTypeface(
                    textView,
                    div.fontFamily?.evaluate(resolver),
                    div.fontWeight.evaluate(resolver),
                )
            }
        }
    }
}
