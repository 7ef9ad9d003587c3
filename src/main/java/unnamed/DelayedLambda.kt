package unnamed

import kotlinx.coroutines.delay

/** Suspending lambda that only waits for [timeInMillis]. */
class DelayedLambda(
    @JvmField val timeInMillis: Long,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        // The argument is ignored; a zero or negative time returns at once.
        delay(timeInMillis)
    }
}
