package unnamed

import kotlinx.coroutines.flow.ThrowingCollector

// Runs block; a failure other than cause is rethrown with cause attached as suppressed
suspend fun ThrowingCollector.catchImpl(
  block: suspend (ThrowingCollector, Throwable?) -> Unit, cause: Throwable?
) {
  try {
    block(this, cause)
  } catch (e: Throwable) {
    // A Throwable cannot suppress itself, so when block rethrows the same cause it passes through
    // unchanged.
    if (cause != null && cause !== e) {
      e.addSuppressed(cause)
    }
    throw e
  }
}
