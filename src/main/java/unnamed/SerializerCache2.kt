/*
 * Caches serializers by Java class and then by the list of type arguments wrapped in KTypeWrapper.
 * Each serializer is computed on its first request and stored as a Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.ConcurrentHashMap

import kotlin.Result
import kotlin.reflect.KClass
import kotlin.reflect.KType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ParametrizedSerializerCache

class SerializerCache2<T>(private val compute: Function2<KClass<Any>, List<KType>, KSerializer<T>>) : ParametrizedSerializerCache<T> {
  private val cache = ConcurrentHashMap<Class<*>, ParametrizedCacheEntry<T>>()
  /**
   * runCatching stores failures too, so a class and type list that failed once returns the cached
   * failure and is not recomputed.
   */
  override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<T>?> = cache.getOrPut(key.java) { ParametrizedCacheEntry() }.serializers.getOrPut(types.map { KTypeWrapper(it) }) { runCatching { compute(key, types) } }
}
