/*
 * Thread-local whose per-thread value starts as a new, empty ArrayDeque.
 */
package unnamed;

import com.google.common.collect.Queues;

public final class QueueThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Queues.newArrayDeque();
    }
}
