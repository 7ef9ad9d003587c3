/*
 * Forwards each surface lifecycle event to the handler's thread and hands the wrapped callback the
 * stored holder instead of the one the event arrived with. Create and change events are posted
 * without waiting. Destruction waits for the callback, up to a limit.
 */
package com.lorvivia.lorvivia_parallax.video.lib

import android.os.Handler
import android.view.SurfaceHolder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class DelegatingCallback(
        val callback: SurfaceHolder.Callback, val handler: Handler, val holder: SurfaceHolder) : SurfaceHolder.Callback {

    override fun surfaceCreated(holder: SurfaceHolder) {
        // this.holder is the constructor's holder, not the parameter, so the callback sees the
        // wrapping holder.
        handler.post { callback.surfaceCreated(this.holder) }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        handler.post { callback.surfaceChanged(this.holder, format, width, height) }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // block the current thread until the callback has run on the handler thread, for at most one second.
        val latch = CountDownLatch(1)
        handler.post {
            callback.surfaceDestroyed(this.holder)
            latch.countDown()
        }
        // The await result is ignored, so after one second the method returns even if the callback
        // has not yet run.
        latch.await(1, TimeUnit.SECONDS)
    }
}
