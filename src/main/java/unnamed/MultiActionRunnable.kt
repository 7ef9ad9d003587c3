/*
 * Runs one of many two-value actions chosen by opcode, casting target and argument to the types
 * each branch needs. Several branches wrap another Runnable. One runs it while Callables.b is
 * applied around it, one queues it and drains the queue, and one releases a semaphore and
 * schedules the next task after it. Other branches complete a future or notify a listener. All
 * work happens on the thread that calls run.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.DispatchQueue
import com.chartboost.sdk.ads.Banner
import com.chartboost.sdk.callbacks.BannerCallback
import com.google.android.exoplayer2.drm.OfflineLicenseHelper
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.common.util.concurrent.SettableFuture
import com.inmobi.media.Q0
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.ironsource.ou
import com.vungle.ads.BaseFullscreenAd
import com.vungle.ads.`BaseFullscreenAd$play$2`
import com.vungle.ads.VungleError
import java.util.HashSet
import java.util.concurrent.Semaphore

class MultiActionRunnable(
    @JvmField val opcode: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        // Any opcode outside 0 to 11 takes the last branch. A target or argument of the wrong type
        // throws ClassCastException only when run is called.
        when (opcode) {
            0 -> `BaseFullscreenAd$play$2`.b(target as BaseFullscreenAd, argument as VungleError)
            1 -> {
                val nameSupplier = target as Supplier<*>
                val runnable = argument as Runnable
                val currentThread = Thread.currentThread()
                // The original name is read first so that the finally block can pass it back to
                // Callables.b. That second call happens only if the first returned true, and it
                // runs even when the runnable throws.
                val originalName = currentThread.name
                val withinScope = Callables.b(currentThread, nameSupplier.get() as String?)
                try {
                    runnable.run()
                } finally {
                    if (withinScope) {
                        Callables.b(currentThread, originalName)
                    }
                }
            }
            2 -> {
                val dispatchQueue = target as DispatchQueue
                val runnable1 = argument as Runnable
                // offer returns false rather than blocking when the queue cannot take more. A full
                // queue therefore throws IllegalStateException, and the runnable is neither queued
                // nor drained.
                if (!dispatchQueue.queue.offer(runnable1)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }

                dispatchQueue.drainQueue()
            }
            3 -> {
                val mutex = target as SemaphoreGuard
                val runnable2 = argument as Runnable
                // The release and scheduleNext calls sit in finally, so the permit is returned and
                // the next task is scheduled even if the runnable throws.
                val s: Semaphore = mutex.semaphore
                try {
                    runnable2.run()
                } finally {
                    s.release()
                    mutex.scheduleNext()
                }
            }
            4 -> {
                val observer = target as NetworkTypeObserver
                val listener = argument as NetworkTypeObserver.Listener
                // The network type is read when this task runs, not when it was created.
                listener.onNetworkTypeChanged(observer.networkType)
            }
            5 -> {
                val key = target as OfflineLicenseHelper
                @Suppress("UNCHECKED_CAST")
                val task = argument as SettableFuture<Any?>
                // Any Throwable, Errors included, goes to the future instead of escaping run, so a
                // caller waiting on the future receives the failure. On success the future
                // completes with null.
                try {
                    key.drmSessionManager.release()
                    task.set(null)
                } catch (e: Throwable) {
                    task.setException(e)
                }
            }
            6 -> Q0.a(target as Q0, argument as com.inmobi.media.rc)
            7 -> com.my.tracker.obfuscated.b.d(target as com.my.tracker.obfuscated.b, argument as Intent)
            8 -> com.yandex.mobile.ads.impl.ce.a_2.c(
                target as com.yandex.mobile.ads.impl.ce.a_2,
                argument as com.yandex.mobile.ads.impl.wt
            )
            9 -> com.applovin.exoplayer2.m.n.a_2.i(target as com.applovin.exoplayer2.m.n.a_2, argument as Exception)
            10 -> ou.c(target as ou, argument as TestSuiteActivity)
            11 -> com.chartboost.sdk.impl.p1.b(target as BannerCallback, argument as Banner)
            else -> com.yandex.mobile.ads.impl.ue0.a(target as HashSet<*>, argument as com.yandex.mobile.ads.impl.kg0)
        }
    }
}
