/*
 * A no-argument action that does nothing when invoked.
 */
package unnamed

object EmptyUnitAction : () -> Unit {
   override fun invoke() {
   }
}
