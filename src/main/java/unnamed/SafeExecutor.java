/*
 * Executor that hands each command to a delegate wrapped in SafeRunnable. SafeRunnable catches any
 * Exception thrown by the task and logs it under the Executor tag instead of letting it reach the
 * worker thread.
 */
package unnamed;

import com.google.android.datatransport.runtime.logging.Logging;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SafeExecutor implements Executor {
  public final Executor delegate;

  public SafeExecutor(ExecutorService delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void execute(Runnable command) {
    SafeRunnable safeRunnable = new SafeRunnable(command);
    this.delegate.execute(safeRunnable);
  }

  public static final class SafeRunnable implements Runnable {
    public final Runnable task;

    public SafeRunnable(Runnable task) {
      this.task = task;
    }

    @Override
    public final void run() {
      try {
        this.task.run();
      } catch (Exception e) {
        Logging.e("Executor", "Background execution failure.", e);
      }

    }
  }
}
