/*
 * Maps a callable member descriptor to its return type; the argument must be a
 * CallableMemberDescriptor, and the call throws if the return type is null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object ReturnTypeGetter : (Any) -> KotlinType {
    override fun invoke(descriptor: Any): KotlinType {
        return (descriptor as CallableMemberDescriptor).returnType!!
    }
}
