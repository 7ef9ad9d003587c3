/*
 * Read-only list iterator over indexes 0 to size-1 that gets each element from a subclass through
 * elementAt, while position holds the cursor between elements.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.NoSuchElementException;

@GwtCompatible
public abstract class IndexedListIterator<E> extends UnmodifiableListIterator<E> {
  public final int size;
  public int position;
  
  public abstract E elementAt(int index);
  
  public IndexedListIterator(int size, int position) {
    // position may equal size, with the cursor at the end, but may not be negative or exceed size.
    Preconditions.checkPositionIndex(position, size);
    this.size = size;
    this.position = position;
  }
  
  public final boolean hasNext() {
    return (this.position < this.size);
  }
  
  public final E next() {
    if (!hasNext())
      throw new NoSuchElementException(); 
    // Post-increment reads the element at the cursor and then moves past it: from position 2, next
    // returns element 2 and leaves position at 3.
    return elementAt(this.position++);
  }
  
  public final int nextIndex() {
    return this.position;
  }
  
  public final boolean hasPrevious() {
    return (this.position > 0);
  }
  
  public final E previous() {
    if (!hasPrevious())
      throw new NoSuchElementException(); 
    // Pre-decrement moves back first, so calling previous right after that next returns element 2
    // again.
    return elementAt(--this.position);
  }
  
  public final int previousIndex() {
    // Returns -1 when the cursor is at the start.
    return this.position - 1;
  }
}
