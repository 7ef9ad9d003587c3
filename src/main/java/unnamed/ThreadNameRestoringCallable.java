/*
 * Wraps a callable so that Callables.b is called with the current thread and the supplier's string
 * before the delegate runs, and the delegate's result is returned.
 */
package unnamed;

import com.google.common.util.concurrent.AbstractScheduledService$e$a;
import com.google.common.util.concurrent.Callables;

import java.util.concurrent.Callable;

public final class ThreadNameRestoringCallable implements Callable {
    public final Callable delegate;
    public final AbstractScheduledService$e$a threadNameSupplier;

    public ThreadNameRestoringCallable(final AbstractScheduledService$e$a threadNameSupplier, final Callable callable) {
        this.threadNameSupplier = threadNameSupplier;
        this.delegate = callable;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        final Thread currentThread = Thread.currentThread();
        final String name = currentThread.getName();
        // The name is read before this call so it can be passed back later; the later call happens
        // only when this one returned true.
        final boolean threadRenamed = Callables.b(currentThread, (String) this.threadNameSupplier.get());
        try {
            return this.delegate.call();
        } finally {
            if (threadRenamed) {
                Callables.b(currentThread, name);
            }
        }
    }
}
