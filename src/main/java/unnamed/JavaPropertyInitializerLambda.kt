/*
 * Defers reading a Java field's constant initializer: each invoke asks the initializer evaluator,
 * reached through scope.c's components, for the constant of this field and property descriptor.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField

class JavaPropertyInitializerLambda(
        val scope: LazyJavaScope,
        val field: JavaField,
        val descriptor: JavaPropertyDescriptor
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // The return type allows null, and the evaluator's result is passed on unchanged.
        return scope.c.components.javaPropertyInitializerEvaluator.getInitializerConstant(
            field,
            descriptor
        )
    }
}
