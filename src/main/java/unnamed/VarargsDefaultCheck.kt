/*
 * Accepts a function descriptor only if none of its value parameters is a vararg or declares or
 * inherits a default value; a function without parameters passes.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.declaresOrInheritsDefaultValue
import kotlin.reflect.jvm.internal.impl.util.Check

object VarargsDefaultCheck : Check {

    override val description: String
        get() = "should not have varargs or parameters with default values"

    override fun check(functionDescriptor: FunctionDescriptor): Boolean {
        for (valueParameterDescriptor in functionDescriptor.valueParameters) {
            // The first offending parameter ends the scan with false.
            if (valueParameterDescriptor.declaresOrInheritsDefaultValue() ||
                    valueParameterDescriptor.varargElementType != null) {
                return false
            }
        }
        return true
    }
}
