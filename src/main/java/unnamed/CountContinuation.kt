/*
 * Counts the elements of this flow that satisfy predicate, collecting the whole flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.count

suspend fun <T> Flow<T>.countContinuation(predicate: suspend (T) -> Boolean) = count(predicate)
