/*
 * Wraps NewKotlinTypeCheckerImpl.equalTypes as a two-argument function reference, so a bound
 * checker can be passed wherever a (KotlinType, KotlinType) -> Boolean is expected.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeCheckerImpl

class EqualTypesReference(arity: Int, receiver: Any?) :
        FunctionReference(arity, receiver), Function2<KotlinType, KotlinType, Boolean> {
  override val name: String
    get() = "equalTypes"

  override fun getOwner(): KDeclarationContainer {
    return Reflection.getOrCreateKotlinClass(NewKotlinTypeCheckerImpl::class.java)
  }

  override fun getSignature(): String {
    // Descriptor of two KotlinType parameters and a boolean (Z) return, reported by reflection
    // together with name and owner.
    return "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
  }

  override fun invoke(p0: KotlinType, p1: KotlinType): Boolean {
    // The receiver must be a NewKotlinTypeCheckerImpl; any other receiver, or null, makes the cast
    // throw.
    return (this.receiver as NewKotlinTypeCheckerImpl).equalTypes(p0, p1)
  }
}
