/*
 * Annotation set with a single lookup: findAnnotation returns the shared
 * AnnotationDescriptorHolder.descriptor when asked for targetFqName, matched by FqName equality,
 * and null for every other name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class FqNameAnnotations(val targetFqName: FqName) : Annotations {
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        if (fqName == targetFqName) {
            return AnnotationDescriptorHolder.descriptor
        }
        return null
    }

    override fun iterator() = emptyList<AnnotationDescriptor>().iterator()
    override fun isEmpty(): Boolean = false
}
