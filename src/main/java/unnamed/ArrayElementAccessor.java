/*
 * Iterates a map's values by index, reading each element straight from the owner's value array.
 */
package unnamed;

public final class ArrayElementAccessor extends ArrayBackedMap<Object, Object>.IndexedIterator<Object> {
    public final ArrayBackedMap owner;

    public ArrayElementAccessor(ArrayBackedMap outer) {
        // Qualified superclass construction binds this inner-class instance to the given map.
        outer.super();
        this.owner = outer;
    }

    @Override
    public final Object elementAt(int index) {
        Object marker = ArrayBackedMap.MARKER;
        // The index is not range-checked here, so an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return this.owner.valueArray()[index];
    }
}
