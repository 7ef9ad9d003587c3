/*
 * Two event dispatch strategies that take an iterator of subscribers and a payload and submit, for
 * each subscriber, a TaggedRunnable of kind 6 to that subscriber's executor. QueuedDispatcher uses
 * one concurrent queue shared by all threads, so whichever thread is polling may deliver events
 * queued by another. ThreadLocalDispatcher keeps a per-thread queue and a per-thread dispatching
 * flag. If a subscriber's executor runs the task inline and that task dispatches again on the same
 * thread, the nested event is only queued and the outer loop delivers it after the events already
 * waiting.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Queues;

import java.util.Iterator;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class Dispatcher {
    public abstract void dispatch(Iterator iterator, Object payload);

    public static final class QueuedDispatcher extends Dispatcher {
        /**
         * Shared by all threads, so events from concurrent dispatch calls interleave in this one
         * queue.
         */
        public final ConcurrentLinkedQueue<QueuedEvent> queue = Queues.newConcurrentLinkedQueue();

        private QueuedDispatcher() {
        }

        /**
         * The int parameter is unused; it only selects this public constructor, as in
         * ThreadLocalDispatcher.
         */
        public QueuedDispatcher(int ignored) {
            this();
        }

        @Override
        public final void dispatch(Iterator iterator, Object payload) {
            // A null payload is rejected before anything is queued; the iterator is not checked,
            // so a null iterator fails at hasNext.
            Preconditions.checkNotNull(payload);
            // All pairs are queued first and drained afterwards; a concurrent caller may drain
            // this call's pairs, so delivery can be submitted from another thread.
            while (iterator.hasNext()) {
                this.queue.add(new QueuedEvent(payload, (Subscriber) iterator.next()));
            }
            while (true) {
                QueuedEvent qE = this.queue.poll();
                if (qE == null) {
                    return;
                }
                Subscriber listener = qE.listener;
                Object payload1 = qE.payload;
                // Delivery is only submitted to the executor, so the subscriber may handle the
                // event later or on another thread.
                listener.executor.execute(new TaggedRunnable(6, listener, payload1));
            }
        }

        public static final class QueuedEvent {
            public final Object payload;
            public final Subscriber listener;

            public QueuedEvent(Object payload, Subscriber listener) {
                this.payload = payload;
                this.listener = listener;
            }
        }
    }

    public static final class ThreadLocalDispatcher extends Dispatcher {
        public final QueueThreadLocal queues = new QueueThreadLocal();
        public final FlagThreadLocal dispatching = new FlagThreadLocal();

        private ThreadLocalDispatcher() {
        }

        public ThreadLocalDispatcher(int ignored) {
            this();
        }

        @Override
        public final void dispatch(Iterator iterator, Object payload) {
            Preconditions.checkNotNull(payload);
            Preconditions.checkNotNull(iterator);
            // Per-thread queue, created on the first get by QueueThreadLocal.
            Queue<DispatchEvent> queue = (Queue<DispatchEvent>) this.queues.get();
            queue.offer(new DispatchEvent(iterator, payload));
            // Only the outermost call on a thread drains the queue; a reentrant call returns right
            // after offering, and the outer loop delivers its event after those already queued.
            if (!((Boolean) this.dispatching.get()).booleanValue()) {
                this.dispatching.set(Boolean.valueOf(true));
                try {
                    DispatchEvent next;
                    while ((next = (DispatchEvent) queue.poll()) != null) {
                        Iterator<Subscriber> callbacksIterator = next.listeners;
                        while (callbacksIterator.hasNext()) {
                            Subscriber callback = callbacksIterator.next();
                            Object payload1 = next.event;
                            callback.executor.execute(new TaggedRunnable(6, callback, payload1));
                        }
                    }
                } finally {
                    // Runs even when an executor throws, so the thread keeps no dispatch state
                    // afterwards; any events still queued at that point are dropped along with the
                    // queue.
                    this.dispatching.remove();
                    this.queues.remove();
                }
            }
        }

        public static final class DispatchEvent {
            public final Object event;
            public final Iterator<Subscriber> listeners;

            /**
             * The argument order is iterator then event, the opposite of QueuedEvent's payload
             * then listener.
             */
            public DispatchEvent(Iterator listeners, Object event) {
                this.event = event;
                this.listeners = listeners;
            }

            // Always fails; instances are only made through the other constructor.
            public DispatchEvent() {
                throw null;
            }
        }
    }

}
