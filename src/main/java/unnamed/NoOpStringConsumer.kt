/*
 * A String callback that ignores its argument and does nothing.
 */
package unnamed

object NoOpStringConsumer : Function1<String, Unit> {
    override fun invoke(p1: String) {
    }
}
