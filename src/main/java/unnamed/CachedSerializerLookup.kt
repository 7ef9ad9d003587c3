/*
 * Caches serializers per Java class in a concurrent map, and computes a serializer the first time
 * a class is looked up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.SerializerCache

class CachedSerializerLookup<T>(val compute: (KClass<*>) -> KSerializer<T>) : SerializerCache<T> {
    val cache: ConcurrentHashMap<Class<*>, SerializerCacheEntry<T>> = ConcurrentHashMap()

    override operator fun get(key: KClass<Any>): KSerializer<T>? {
        val javaClass = key.java
        val entry = cache.get(javaClass)
                ?: run {
                    val computedValue = SerializerCacheEntry(compute(key))
                    // If two threads miss at once, both may run compute, but putIfAbsent keeps the
                    // first stored entry and every caller returns that one.
                    cache.putIfAbsent(javaClass, computedValue) ?: computedValue
                }
        return entry.serializer
    }
}
