/*
 * Adapts a buffered channel's cancellation hook into a plain three-argument function value that
 * forwards the cause, the undelivered element and the context unchanged.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.BufferedChannel

class ChannelCancellationHandler<E>(private val channel: BufferedChannel<E>) : (Throwable, E, CoroutineContext) -> Unit {

	override fun invoke(cause: Throwable, element: E, context: CoroutineContext) {
		channel.onCancellationImplDoNotCall(cause, element, context)
	}

}
