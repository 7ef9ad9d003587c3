/*
 * Cancels a runnable that was posted through a coroutine HandlerContext.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
    public final HandlerContext handlerContext;
    public final Runnable runnable;

    public HandlerDisposable(HandlerContext handlerContext, Runnable runnable) {
        this.handlerContext = handlerContext;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        // Removes the pending runnable from the callbacks of handlerContext.b. If the runnable has
        // already run or been removed, nothing is left to cancel.
        handlerContext.b.removeCallbacks(this.runnable);
    }
}
