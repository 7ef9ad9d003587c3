/*
 * Function object that ignores the descriptor it receives and returns the same empty string for
 * every ValueParameterDescriptor.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

object EmptyDescriptorNameFunction : (ValueParameterDescriptor) -> String {
    override fun invoke(descriptor: ValueParameterDescriptor) = ""
}
