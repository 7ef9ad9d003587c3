/*
 * Folds one element into an accumulated coroutine context, replacing any element with the same key
 * and keeping a continuation interceptor as the rightmost element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

// CoroutineContext combiner that keeps the interceptor as the last element
class ContextCombiner : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
    override fun invoke(acc: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        val minusKey = acc.minusKey(element.key)
        // When the element's key was the only entry in acc, the result is the element alone.
        if (minusKey === EmptyCoroutineContext) return element
        val interceptor = minusKey[ContinuationInterceptor.Key]
        return if (interceptor == null) {
            CombinedContext(minusKey, element)
        } else {
            val left = minusKey.minusKey(ContinuationInterceptor.Key)
            // If only the interceptor remains, the element sits just before it; otherwise the rest
            // is combined with the element first.
            if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
            else CombinedContext(CombinedContext(left, element), interceptor)
        }
    }
}
