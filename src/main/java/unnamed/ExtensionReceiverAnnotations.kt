/*
 * Lazily loads the annotations on a deserialized callable's extension receiver parameter. It
 * obtains a ProtoContainer through the deserializer and, if there is one, passes it with the proto
 * and callable kind to the components' annotation-and-constant loader.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

public class ExtensionReceiverAnnotations(deserializer: MemberDeserializer, proto: MessageLite, callableKind: AnnotatedCallableKind) : Function0<List<AnnotationDescriptor>> {
    val deserializer: MemberDeserializer = deserializer
    val proto: MessageLite = proto
    val callableKind: AnnotatedCallableKind = callableKind
    public override operator fun invoke(): List<AnnotationDescriptor> {
        val container: ProtoContainer? = deserializer.a(deserializer.a.containingDeclaration)
        var list: List<AnnotationDescriptor>? = container?.let { protoContainer ->
                deserializer.a.components.annotationAndConstantLoader.loadExtensionReceiverParameterAnnotations(protoContainer, proto, callableKind)
            }
        // When no container is found, the caller gets an empty list rather than null.
        return list ?: emptyList()
    }
}
