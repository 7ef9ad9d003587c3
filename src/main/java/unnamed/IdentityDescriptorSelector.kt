/*
 * Returns whatever function descriptor it receives, unchanged, as a single shared function object.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

object IdentityDescriptorSelector : (SimpleFunctionDescriptor) -> SimpleFunctionDescriptor {
    override fun invoke(descriptor: SimpleFunctionDescriptor): SimpleFunctionDescriptor = descriptor
}
