/*
 * Converts a CharSequence argument to a String; any other argument fails the cast.
 */
package unnamed

class CharSequenceToString : Function1<Any?, Any> {
  override fun invoke(p1: Any?): Any = (p1 as CharSequence).toString()
}
