/*
 * Adapts an Int callback into a call to binder.a with the captured view, binding context and two
 * DivInput values; the Int argument is ignored.
 */
package unnamed

import com.yandex.div.core.view2.BindingContext
import com.yandex.div.core.view2.divs.DivInputBinder
import com.yandex.div.core.view2.divs.widgets.DivInputView
import com.yandex.div2.DivInput

class BindInputLambda(
    private val binder: DivInputBinder,
    private val view: DivInputView,
    private val context: BindingContext,
    private val input: DivInput,
    private val input1: DivInput
) : Function1<Int, Unit> {
    /**
     * Each call repeats the same binder call, whatever value p1 carries.
     */
    override operator fun invoke(p1: Int) = binder.a(view, context, input, input1)
}
