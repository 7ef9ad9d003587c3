/*
 * Turns a KotlinType into its toString text; INSTANCE is a single shared copy, since the lambda
 * holds no state.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class KotlinTypeToString : Lambda<String>(1), (KotlinType) -> String {
  override fun invoke(type: KotlinType): String {
    return type.toString()
  }

  companion object {
    @JvmField
    val INSTANCE = KotlinTypeToString()
  }
}
