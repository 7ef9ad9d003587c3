/*
 * Coroutine job completion handler that resumes the stored continuation with Unit when invoked,
 * ignoring the cause.
 */
package unnamed;

import kotlin.Result;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.JobNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResumeOnCancel extends JobNode {
    @NotNull
    public final CancellableContinuationImpl continuation;

    public ResumeOnCancel(@NotNull CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(@Nullable Throwable cause) {
        // Wraps Unit as a success result, so the continuation resumes normally even when the job
        // failed or was cancelled.
        Object result = Result.constructor_impl(Unit.INSTANCE);
        this.continuation.resumeWith(result);
    }
}
