/*
 * Immutable map entry that holds a key and value fixed at construction and can be serialized.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;

import java.io.Serializable;

@GwtCompatible(serializable = true)
public class SerializableEntry<K, V> extends BaseMapEntry<K, V> implements Serializable {
    /**
     * A fixed value keeps serialized forms compatible as long as the fields stay the same.
     */
    private static final long serialVersionUID = 0;

    public final K key;
    public final V value;

    public SerializableEntry(K key, V value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final K getKey() {
        return key;
    }

    @Override
    public final V getValue() {
        return value;
    }

    /**
     * Entries are read-only, so any attempt to change the value throws.
     */
    @Override
    public final V setValue(V value) {
        throw new UnsupportedOperationException();
    }
}
