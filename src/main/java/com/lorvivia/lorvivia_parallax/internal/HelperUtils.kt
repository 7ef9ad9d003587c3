package com.lorvivia.lorvivia_parallax.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

object HelperUtils {

    /**
     * Block of a throttled job: runs [action] with [value] at once, then keeps the job running for
     * [pause] ms, so the launcher drops the calls made meanwhile.
     */
    class LaunchAction(
        private val action: (Any?) -> Any?,
        private val value: Any?,
        private val pause: Long
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            action(value)
            delay(pause)
        }
    }
}
