/*
 * Each call creates, from the storage manager reached through scope.c, a nullable lazy value whose
 * computation is a JavaPropertyInitializerLambda for the given field and descriptor.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

class LazyFieldValueLambda(
  private val scope: LazyJavaScope,
  private val field: JavaField,
  private val descriptor: JavaPropertyDescriptor
) : Lambda<Any?>(0), Function0<Any?> {
  /**
   * Nothing is computed here; the initializer is deferred until the lazy value is first read.
   */
  override fun invoke(): Any? = scope.c.storageManager.createNullableLazyValue(JavaPropertyInitializerLambda(scope, field, descriptor))
}
