/*
 * A Function1 that unboxes its argument as an Integer, ignores it, and always throws
 * IndexOutOfBoundsException naming the stored index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SequenceIndexOutOfBoundsThrower implements Function1 {
   public final int index;

   public SequenceIndexOutOfBoundsThrower(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object argument) {
      ((Integer)argument).intValue();
      throw new IndexOutOfBoundsException("Sequence doesn't contain element at index " + this.index + ".");
   }
}
