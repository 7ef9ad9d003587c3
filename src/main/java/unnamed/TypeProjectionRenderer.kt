/*
 * Helper for descriptor rendering whose behaviour depends on kind. Kind 0 turns a type projection
 * into text through the renderer held in receiver. Any other kind maps a callable descriptor to
 * the type of its value parameter at the index of the parameter held in receiver.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

class TypeProjectionRenderer(val receiver: Any, val kind: Int) : (Any) -> Any? {
   override fun invoke(value: Any): Any? {
      when (kind) {
         0 -> {
            val projection = value as TypeProjection
            // Star projections print as *, invariant ones as the bare type, and the rest as the
            // variance's string form followed by the type.
            if (projection.isStarProjection) {
               return "*"
            }
            val renderedType = (receiver as DescriptorRendererImpl).renderType(projection.type)
            return if (projection.projectionKind == Variance.INVARIANT) renderedType
            else "${projection.projectionKind} $renderedType"
         }
         else -> {
            val descriptor = value as CallableMemberDescriptor
            // The callable must have more value parameters than the receiver's index, or the list
            // lookup throws.
            return descriptor.valueParameters[(receiver as ValueParameterDescriptor).index].type
         }
      }
   }
}
