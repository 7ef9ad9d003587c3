/*
 * Map view that can also hand back a plain map and look up keys.
 */
package unnamed

interface KeyedMapView<K, V> : Map<K, V> {
    fun asMap(): Map<K, V>
    fun lookup(key: K): V
}
