/*
 * Sets the Div2View variable named by valueRef to the given value. If the ref holds null at call
 * time, the call does nothing.
 */
package unnamed

import com.yandex.div.core.view2.Div2View

import kotlin.jvm.internal.Ref

internal class VariableSetter(
    private val valueRef: Ref.ObjectRef<String?>,
    private val divView: Div2View
) : Function1<String, Unit> {

    override operator fun invoke(value: String) {
        val variableName = valueRef.element ?: return
        divView.setVariable(variableName, value)
    }
}
