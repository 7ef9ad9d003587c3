/*
 * Produces, on each call, the annotations of one deserialized callable. It asks the deserializer
 * for a container of its a's containing declaration. When that is non-null, it loads the
 * annotations for the stored proto and kind. Otherwise it returns an empty list.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

internal class LoadCallableAnnotations(
    val deserializer: MemberDeserializer,
    val proto: MessageLite,
    val callableKind: AnnotatedCallableKind
) : Function0<List<AnnotationDescriptor>> {

    override fun invoke(): List<AnnotationDescriptor> =
        deserializer.a(deserializer.a.containingDeclaration)
            ?.run {
                deserializer.a.components.annotationAndConstantLoader
                    .loadCallableAnnotations(this, proto, callableKind)
                    .toList()
            }
            ?: emptyList()
}
