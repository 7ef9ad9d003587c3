/*
 * Lets a job cancellation interrupt the thread that created this node, and one compare-and-set on
 * the state settles any race with cancelAndDispose. invoke moves 0 to 2, interrupts runner and
 * then publishes 3, while cancelAndDispose moves 0 to 1 and disposes handle, after which invoke
 * does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.JobNode

// States: 0 running, 1 completed, 2 interrupting, 3 interrupted
class CancellableJobNode : JobNode() {
    @JvmField
    val runner: Thread = Thread.currentThread()

    override val onCancelling: Boolean
        get() = true

    override fun invoke(cause: Throwable?) {
        while (true) {
            val state: Int = stateUpdater.get(this)
            if (state != 0) {
                if (state != 1 && state != 2 && state != 3) {
                    invalidState(state)
                }
                return
            }
            if (stateUpdater.compareAndSet(this, state, 2)) {
                break
            }
        }
        runner.interrupt()
        stateUpdater.set(this, 3)
    }

    fun cancelAndDispose() {
        while (true) {
            val state: Int = stateUpdater.get(this)
            // State 2 means invoke is between its compare-and-set and publishing 3, so this loop
            // spins until 3 and then clears the current thread's pending interrupt with
            // Thread.interrupted, so it does not leak into later work.
            if (state != 0) {
                if (state != 2) {
                    if (state != 3) {
                        invalidState(state)
                    }

                    Thread.interrupted()
                    return
                }
            } else if (stateUpdater.compareAndSet(this, state, 1)) {
                val handle = handle
                if (handle != null) {
                    handle.dispose()
                }

                return
            }
        }
    }

    @JvmField
    var handle: DisposableHandle? = null

    companion object {
        /**
         * The updater finds the field by this exact name, so renaming _state$volatile breaks class
         * initialization.
         */
        @JvmField
        val stateUpdater: AtomicIntegerFieldUpdater<CancellableJobNode> =
            AtomicIntegerFieldUpdater.newUpdater<CancellableJobNode>(
                CancellableJobNode::class.java,
                "_state\$volatile"
            )

        @JvmStatic
        fun invalidState(state: Int): Nothing {
            throw IllegalStateException(("Illegal state " + state).toString())
        }
    }

    @Volatile
    private var `_state$volatile` = 0
}
