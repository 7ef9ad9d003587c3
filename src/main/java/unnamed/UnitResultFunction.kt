/*
 * No-op function object: invoking it does nothing and returns Unit.
 */
package unnamed

object UnitResultFunction : () -> Unit {
    override fun invoke() { }
}
