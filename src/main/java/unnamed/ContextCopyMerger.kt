/*
 * Folds one element into an accumulated coroutine context, giving copyable thread-context elements
 * child semantics. ref holds the other context's still-unmatched elements, and each match is
 * removed from it as it is merged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CopyableThreadContextElement

class MergeContextCopyCombiner(
	private val ref: Ref.ObjectRef<CoroutineContext>,
	private val copyForChild: Boolean
) : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {

	override fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
		if (element !is CopyableThreadContextElement<*>)
			return context.plus(element)

		// Copyable elements are matched by key against whatever remains in ref.
		val match = ref.element[element.key]
		return if (match == null) {
			// With no counterpart, the element is copied only when copyForChild is set and is
			// otherwise added as is.
			val copy = if (copyForChild) element.copyForChild() else element
			context.plus(copy)
		} else {
			// Removing the key marks the counterpart as consumed, so it cannot be merged a second
			// time.
			ref.element = ref.element.minusKey(element.key)
			context.plus(element.mergeForChild(match))
		}
	}
}
