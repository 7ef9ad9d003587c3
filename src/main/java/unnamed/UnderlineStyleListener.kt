/*
 * Wraps DivTextBinder.applyUnderline as a one-argument function that applies each given
 * DivLineStyle to the fixed textView.
 */
package unnamed

import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView
import com.yandex.div2.DivLineStyle
import kotlin.jvm.internal.Lambda

class UnderlineStyleListener(
    val binder: DivTextBinder,
    val textView: DivLineHeightTextView,
) : Lambda<Unit>(1), Function1<DivLineStyle, Unit> {

    override fun invoke(underline: DivLineStyle) {
        binder.applyUnderline(textView, underline)
    }
}
