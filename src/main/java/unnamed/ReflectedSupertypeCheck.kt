/*
 * Function-reference object for TypeIntersector's isStrictSupertype. The name, owner and signature
 * describe that member for reflection, and invoke forwards both types to it on the bound receiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector

class ReflectedSupertypeCheck(arity: Int, receiver: Any?) :
    FunctionReference(arity, receiver), Function2<KotlinType, KotlinType, Boolean> {

    override val name: String
        get() = "isStrictSupertype"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(TypeIntersector::class.java)
    }

    override fun getSignature(): String {
        return "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
    }

    override fun invoke(p0: KotlinType, p1: KotlinType): Boolean {
        // The bound receiver must be a TypeIntersector; any other receiver throws
        // ClassCastException here.
        return TypeIntersector.`_access$isStrictSupertype`(receiver as TypeIntersector, p0, p1)
    }
}
