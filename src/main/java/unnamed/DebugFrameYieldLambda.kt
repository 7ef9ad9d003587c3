package unnamed

import kotlin.sequences.SequenceScope

import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl
import kotlinx.coroutines.debug.internal.StackTraceFrame

class DebugFrameYieldLambda(val info: DebugCoroutineInfoImpl, val result: StackTraceFrame) {
    /**
     * Yields frames starting from the caller of the given frame, not from the frame itself.
     */
    suspend fun invoke(scope: SequenceScope<StackTraceElement>) { info.yieldFrames(scope, result.callerFrame) }
}
