/*
 * Runs a coroutine that owns a channel and exposes both through ActorScope. The constructor passes
 * false and the caller's active flag to the superclass, then links the coroutine to the Job found
 * in the context. A failure is reported to the context's exception handler, and starting to cancel
 * cancels the channel with a CancellationException.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.ExceptionsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ActorScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ReceiveChannel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActorCoroutine<E> extends ChannelCoroutine<E> implements ActorScope<E> {
   public ActorCoroutine(@NotNull CoroutineContext context, @NotNull Channel<E> channel, boolean active) {
      super(context, channel, false, active);
      // context.get returns null when the context holds no Job, and that null is passed on to
      // initParentJob unchanged.
      Job parentJob = context.get(Job.Key);
      this.initParentJob(parentJob);
   }

   @Override
   public final boolean handleJobException(@NotNull Throwable exception) {
      CoroutineExceptionHandlerKt.handleCoroutineException(this.getContext(), exception);
      // Returning true marks the exception as handled here, once it has gone to the context's
      // CoroutineExceptionHandler.
      return true;
   }

   @Override
   public final void onCancelling(@Nullable Throwable cause) {
      ReceiveChannel channel = this.get_channel();
      CancellationException cancellation = null;
      // A null cause leaves cancellation null, so the channel is cancelled with no cause. A
      // CancellationException cause is passed through as is. Any other throwable is wrapped in a
      // new CancellationException whose message is the simple class name plus " was cancelled",
      // with the original throwable kept as its cause.
      if (cause != null) {
         if (cause instanceof CancellationException) {
            cancellation = (CancellationException)cause;
         }

         if (cancellation == null) {
            cancellation = ExceptionsKt.CancellationException(DebugStringsKt.getClassSimpleName(this) + " was cancelled", cause);
         }
      }

      channel.cancel(cancellation);
   }
}
