package unnamed

/**
 * A read-only view of a [Map] whose [lookup] falls back to a default value for keys that are not present in the map.
 */
internal class DefaultingReadOnlyMap<K, V>(
  private val map: Map<K, V>,
  private val defaultValue: (K) -> V,
) : Map<K, V> by map, KeyedMapView<K, V> {

  /**
   * A key stored with a null value returns null. Only keys absent from the map get defaultValue.
   */
  override fun lookup(key: K): V {
    val value = map[key]
    if (value == null && !map.containsKey(key)) {
      return defaultValue(key)
    }
    @Suppress("UNCHECKED_CAST")
    return value as V
  }

  override fun asMap(): Map<K, V> = map

  /**
   * Equality, hash and text come from the wrapped map alone. An instance equals a plain map with
   * the same entries, whatever its default.
   */
  override fun equals(other: Any?): Boolean = map.equals(other)

  override fun hashCode(): Int = map.hashCode()

  override fun toString(): String = map.toString()
}
