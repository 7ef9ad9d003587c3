/*
 * Iterates an unsigned progression from first toward last by a signed step and stops after last is
 * returned.
 */
package unnamed

import java.util.NoSuchElementException

import kotlin.SinceKotlin

@SinceKotlin("1.3")
class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
  private val last = last
  /**
   * The progression is empty when first lies past last in the step's direction; next then starts
   * at last, and the first call to next() throws.
   */
  private var hasNext = if (step > 0L) first <= last else first >= last
  /**
   * A negative step becomes a large unsigned value, so adding it wraps around and acts as
   * subtraction: -2 becomes 2^64-2.
   */
  private val step = step.toULong()
  private var next = if (hasNext) first else last
  override fun hasNext(): Boolean = hasNext

  override fun next(): ULong {
    val value = next
    if (value == last) {
      if (!hasNext) throw NoSuchElementException()
      hasNext = false
    } else next += step
    return value
  }
}
