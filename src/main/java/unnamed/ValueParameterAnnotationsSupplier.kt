/*
 * Loads the annotations of a single value parameter on demand. It captures the deserializer,
 * container, owning proto, callable kind, index and parameter proto when it is built. Each invoke
 * passes all of them to the annotation loader taken from the deserializer's components.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

class ValueParameterAnnotationsSupplier(
    @JvmField val deserializer: MemberDeserializer,
    @JvmField val container: ProtoContainer,
    @JvmField val proto: MessageLite,
    @JvmField val kind: AnnotatedCallableKind,
    @JvmField val index: Int,
    @JvmField val valueParameterProto: ProtoBuf.ValueParameter
) : Lambda<List<Any?>>(0), Function0<List<Any?>> {

    override fun invoke(): List<Any?> {
        val annotationAndConstantLoader: AnnotationLoader<*> = deserializer.c.components.annotationAndConstantLoader
        // Nothing is cached, so every call repeats the load. toList returns a list separate from
        // the loader's result, so callers can hold it without depending on the loader.
        return annotationAndConstantLoader.loadValueParameterAnnotations(container, proto, kind, index, valueParameterProto).toList()
    }
}
