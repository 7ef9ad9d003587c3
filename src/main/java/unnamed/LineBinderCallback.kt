/*
 * Keyboard type callback for an input view: the binder applies the type first, then the view
 * scrolls horizontally for every type except MULTI_LINE_TEXT.
 */
package unnamed

import com.yandex.div.core.view2.divs.DivInputBinder
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div2.DivInput

class LineBinderCallback(
    val binder: DivInputBinder,
    val view: DivInputView
) : Function1<DivInput.KeyboardType, Unit> {

    override operator fun invoke(keyboardType: DivInput.KeyboardType) {
        binder.applyKeyboardType(view, keyboardType)
        view.setHorizontallyScrolling(keyboardType != DivInput.KeyboardType.MULTI_LINE_TEXT)
    }
}
