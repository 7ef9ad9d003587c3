/*
 * Reapplies one styling aspect of a div view when an observed value changes. Index 0 realigns an
 * image's content horizontally and vertically; any other index resets a text's font size, unit and
 * letter spacing. Binder, view and data must match the index's types or the casts throw.
 */
package unnamed

import android.view.View
import com.yandex.div.core.view2.DivViewBinder
import com.yandex.div.core.view2.divs.DivImageBinder
import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.widgets.DivImageView
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div.json.expressions.ExpressionResolver
import com.yandex.div2.DivImage
import com.yandex.div2.DivText

class ImageTextStyleLambda(
    val binder: DivViewBinder,
    val view: View,
    val data: Any,
    val resolver: ExpressionResolver,
    val index: Int
) : Function1<Any?, Any?> {
    /**
     * The argument is ignored; every value is evaluated again through the resolver on each call,
     * so the latest expression results are applied.
     */
    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                binder as DivImageBinder
                view as DivImageView;
                data as DivImage
                binder.applyContentAlignment(
                    view,
                    data.contentAlignmentHorizontal.evaluate(resolver),
                    data.contentAlignmentVertical.evaluate(resolver)
                )
            }

            else -> {
                binder as DivTextBinder
                view as DivLineHeightTextView;
                data as DivText
                binder.applyFontSize(
                    view,
                    data.fontSize.evaluate(resolver),
                    data.fontSizeUnit.evaluate(resolver),
                    data.letterSpacing.evaluate(resolver)
                )
            }
        }
        return Unit
    }
}
