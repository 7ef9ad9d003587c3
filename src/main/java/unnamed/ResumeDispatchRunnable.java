/*
 * Runnable that resumes a suspended coroutine with Unit on whatever thread runs it. The dispatcher
 * is passed to resumeUndispatched, so the continuation proceeds right there instead of being
 * dispatched a second time.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl;

import org.jetbrains.annotations.NotNull;

public final class ResumeDispatchRunnable implements Runnable {
    @NotNull
    public final ExecutorCoroutineDispatcherImpl dispatcher;
    @NotNull
    public final CancellableContinuation<Unit> continuation;

    public ResumeDispatchRunnable(@NotNull ExecutorCoroutineDispatcherImpl executorCoroutineDispatcherImpl, @NotNull CancellableContinuation cancellableContinuation) {
        this.dispatcher = executorCoroutineDispatcherImpl;
        this.continuation = cancellableContinuation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExecutorCoroutineDispatcherImpl executorCoroutineDispatcherImpl = this.dispatcher;
        CancellableContinuation<Unit> cancellableContinuation = this.continuation;
        // Running resumeUndispatched with this dispatcher as receiver skips a second hop onto the
        // dispatcher's executor.
        cancellableContinuation.resumeUndispatched(executorCoroutineDispatcherImpl, Unit.INSTANCE);
    }
}
