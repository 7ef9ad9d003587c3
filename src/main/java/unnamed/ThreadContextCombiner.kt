/*
 * Acts as a two-argument step for folding coroutine context elements: kind 0 tests its arguments
 * for equality, and any other kind keeps the first ThreadContextElement it finds.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadContextCombiner(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                first == second
            }
            else -> {
                // Once a ThreadContextElement has been found it is kept; otherwise the current
                // element is taken if it is one, or null if not, so the fold yields the first such
                // element.
                val found = first as ThreadContextElement<*>?
                val element = second as CoroutineContext.Element?
                found ?: element as? ThreadContextElement<*>
            }
        }
    }
}
