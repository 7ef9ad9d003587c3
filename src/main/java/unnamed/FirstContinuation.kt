/*
 * Returns the first emitted value that satisfies predicate and stops collecting; throws if no
 * value matches.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

suspend fun <T> first(flow: Flow<T>, predicate: suspend (T) -> Boolean): T = flow.first(predicate)
