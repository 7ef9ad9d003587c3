/*
 * Applies an index mutation only when the captured index lies inside the array, logs the index
 * through the handler otherwise, and returns the same array in both cases.
 */
package unnamed

import com.yandex.div.core.actions.DivActionTypedArrayMutationHandler
import com.yandex.div.core.view2.Div2View
import com.yandex.div.data.Variable
import kotlin.jvm.internal.Lambda

class ArrayMutationLambda(val index: Int, val action: DivActionTypedArrayMutationHandler, val view: Div2View) :
    Lambda<Variable.ArrayVariable>(1), Function1<Variable.ArrayVariable, Variable.ArrayVariable> {

    override fun invoke(array: Variable.ArrayVariable): Variable.ArrayVariable {
        // The valid range is 0 until length: for an array of length 3, index 3 or -1 is logged and
        // nothing changes.
        if (index >= 0 && index < action.length(array)) {
            action.mutate(array, ArrayIndexMutation(index))
        } else {
            action.logIndexOutOfBounds(array, index, view)
        }
        return array
    }
}
