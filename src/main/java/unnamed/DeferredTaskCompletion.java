/*
 * Completion callback that copies the outcome of a coroutine Deferred onto a Play services task.
 * When invoked with a CancellationException, it cancels the token source. Any other argument, null
 * included, makes it read the result or the failure from the deferred itself rather than from the
 * argument.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Deferred;

public final class DeferredTaskCompletion implements Function1 {
    public final CancellationTokenSource cancellationTokenSource;
    public final Deferred deferred;
    public final TaskCompletionSource taskCompletionSource;

    public DeferredTaskCompletion(CancellationTokenSource cancellationTokenSource, Deferred deferred, TaskCompletionSource taskCompletionSource) {
        this.cancellationTokenSource = cancellationTokenSource;
        this.deferred = deferred;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        if (it instanceof CancellationException) {
            this.cancellationTokenSource.cancel();
        } else {
            Deferred deferred = this.deferred;
            Throwable completionExceptionOrNull = deferred.getCompletionExceptionOrNull();
            // A null completion exception means normal completion. getCompleted throws while the
            // deferred is still active, so this path relies on being called only after the
            // deferred has finished.
            if (completionExceptionOrNull == null) {
                this.taskCompletionSource.setResult(deferred.getCompleted());
            } else {
                // setException accepts only Exception, so an Error or other Throwable is wrapped
                // in RuntimeExecutionException. An IOException, for example, is passed through
                // unchanged.
                Exception exc = completionExceptionOrNull instanceof Exception ? (Exception) completionExceptionOrNull : null;
                if (exc == null) {
                    exc = new RuntimeExecutionException(completionExceptionOrNull);
                }
                this.taskCompletionSource.setException(exc);
            }
        }
        return Unit.INSTANCE;
    }
}
