/*
 * Executor that runs tasks on the player's handler thread, inline when already on that looper and
 * otherwise posted to the handler.
 */
package unnamed;

import android.os.Looper;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.HandlerWrapper;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final SimpleBasePlayer player;

    public HandlerExecutor(SimpleBasePlayer simpleBasePlayer) {
        this.player = simpleBasePlayer;
    }

    public final void execute(Runnable runnable) {
        HandlerWrapper handler = this.player.c;
        if (handler.getLooper() == Looper.myLooper()) {
            // On the same looper the task finishes before execute returns, while a posted task
            // runs later, after messages already queued.
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
