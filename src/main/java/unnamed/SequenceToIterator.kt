/*
 * Turns a sequence into its iterator, as a reusable function object.
 */
package unnamed

import kotlin.sequences.Sequence

public class SequenceToIterator : (Sequence<*>) -> Iterator<*> {
  override fun invoke(it: Sequence<*>): Iterator<*> = it.iterator()

}
