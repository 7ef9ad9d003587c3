/*
 * Forwards each new ellipsis string to the text binder, which applies it as a plain ellipsis on
 * the stored line-height text view.
 */
package unnamed

import com.yandex.div.core.view2.divs.DivTextBinder
import com.yandex.div.core.view2.divs.widgets.DivLineHeightTextView

class EllipsisTextApplier(
    private val binder: DivTextBinder,
    private val view: DivLineHeightTextView
) : (String) -> Unit {

    override fun invoke(ellipsis: String) {
        DivTextBinder.`_access$applyPlainEllipsis`(binder, view, ellipsis)
    }
}
