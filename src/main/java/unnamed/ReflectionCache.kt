/*
 * Process-wide holder of up to three reflected methods: empty has all three set to null, and cache
 * starts null until it is assigned.
 */
package unnamed

import java.lang.reflect.Method

internal object ReflectionCache {
   public final val empty: MethodHolder = ReflectionCache.MethodHolder(null, null, null)
   public var cache: MethodHolder? = null

   internal class MethodHolder(
      @JvmField val primary: Method?,
      @JvmField val secondary: Method?,
      @JvmField val tertiary: Method?
   )
}
