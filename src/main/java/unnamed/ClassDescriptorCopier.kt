/*
 * A deferred supplier: each invoke calls copy on the lazy Java class descriptor with
 * JavaResolverCache.EMPTY and the held class descriptor, so a copy is made on demand and again on
 * every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

internal class ClassDescriptorCopier(
   private val lazyDescriptor: LazyJavaClassDescriptor,
   private val classDescriptor: ClassDescriptor
) : () -> ClassDescriptor {
   override fun invoke(): ClassDescriptor {
      return lazyDescriptor.copy(JavaResolverCache.EMPTY, classDescriptor)
   }
}
