/*
 * Sharing strategy that emits START once, when the subscription count first becomes positive. It
 * never emits STOP, so sharing continues after every subscriber leaves.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class LazySharingStarted : SharingStarted {
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        // started is local to each command flow, so each new collection starts fresh.
        var started = false
        subscriptionCount.collect { count ->
            // start once, on the first subscriber
            if (count <= 0) return@collect
            if (started) return@collect
            started = true
            emit(SharingCommand.START)
        }
    }

    override fun toString(): String = "SharingStarted.Lazily"
}
