/*
 * Folds over a coroutine context, switching each ThreadContextElement into the current thread and
 * recording the value each switch returns alongside that element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadContextFolder : (ThreadContextState, CoroutineContext.Element) -> ThreadContextState {
    override fun invoke(state: ThreadContextState, element: CoroutineContext.Element): ThreadContextState =
        state.apply {
            if (element is ThreadContextElement<*>) {
                // The old value is stored in values at the same index as its element, so each
                // saved state stays paired with the element that returned it; index moves forward
                // only for thread-context elements.
                val oldState = element.updateThreadContext(context)
                values[index] = oldState
                elements[index++] = element as ThreadContextElement<Any?>
            }
        }
}
