/*
 * Condition whose every method passes its arguments and result straight through to the Condition
 * returned by the subclass's delegate method. delegate is called afresh on each operation, so a
 * subclass may vary the target. All forwarding methods are final, so a subclass can change only
 * the target, not how calls are forwarded.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;

public abstract class ForwardingCondition implements Condition {
    /**
     * Waiting and signalling follow the returned Condition's own rules, including the requirement
     * to hold its owning lock.
     */
    public abstract Condition delegate();

    @Override // java.util.concurrent.locks.Condition
    public final void await() throws InterruptedException {
        delegate().await();
    }

    @Override // java.util.concurrent.locks.Condition
    public final boolean await(long time, TimeUnit unit) throws InterruptedException {
        return delegate().await(time, unit);
    }

    @Override // java.util.concurrent.locks.Condition
    public final void awaitUninterruptibly() {
        delegate().awaitUninterruptibly();
    }

    @Override // java.util.concurrent.locks.Condition
    public final long awaitNanos(long nanosTimeout) throws InterruptedException {
        return delegate().awaitNanos(nanosTimeout);
    }

    @Override // java.util.concurrent.locks.Condition
    public final boolean awaitUntil(Date deadline) throws InterruptedException {
        return delegate().awaitUntil(deadline);
    }

    @Override // java.util.concurrent.locks.Condition
    public final void signal() {
        delegate().signal();
    }

    @Override // java.util.concurrent.locks.Condition
    public final void signalAll() {
        delegate().signalAll();
    }
}
