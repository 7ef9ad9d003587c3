/*
 * Suspending predicate that returns the opposite of the one it wraps.
 */
package unnamed

class NegatedSuspendPredicate<T>(
    private val predicate: suspend (T) -> Boolean
) : suspend (T) -> Boolean {
    override suspend fun invoke(value: T): Boolean = !predicate(value)
}
