/*
 * Wraps a SurfaceHolder so that callbacks registered through it run on the given handler's thread,
 * with this wrapper passed as their holder. Every other call goes straight to the wrapped holder
 * on the caller's thread. addCallback records each callback with its DelegatingCallback so
 * removeCallback can find the wrapper the wrapped holder actually knows.
 */
package com.lorvivia.lorvivia_parallax.video.lib

import android.graphics.Canvas
import android.graphics.Rect
import android.os.Handler
import android.view.Surface
import android.view.SurfaceHolder

internal class DelegatingSurfaceHolder(val surfaceHolder: SurfaceHolder, val handler: Handler) : SurfaceHolder {
    /**
     * Keyed by the caller's callback. Adding the same callback twice overwrites the entry, so only
     * the newer wrapper can later be removed.
     */
    private val callbackMap = mutableMapOf<SurfaceHolder.Callback, DelegatingCallback>()

    override fun addCallback(callback: SurfaceHolder.Callback?) {
        // Null callbacks are ignored.
        if (callback != null) {
            val delegatingCallback = DelegatingCallback(callback, handler, this)
            callbackMap[callback] = delegatingCallback
            surfaceHolder.addCallback(delegatingCallback)
        }
    }

    override fun removeCallback(callback: SurfaceHolder.Callback?) {
        // Null or never-added callbacks return without touching the wrapped holder.
        val delegatingCallback = callbackMap[callback] ?: return
        surfaceHolder.removeCallback(delegatingCallback)
        callbackMap.remove(callback)
    }

    override fun isCreating(): Boolean {
        return surfaceHolder.isCreating
    }

    override fun setType(type: Int) {
        surfaceHolder.setType(type)
    }

    override fun setFixedSize(width: Int, height: Int) {
        surfaceHolder.setFixedSize(width, height)
    }

    override fun setSizeFromLayout() {
        surfaceHolder.setSizeFromLayout()
    }

    override fun setFormat(format: Int) {
        surfaceHolder.setFormat(format)
    }

    override fun setKeepScreenOn(screenOn: Boolean) {
        surfaceHolder.setKeepScreenOn(screenOn)
    }

    /**
     * Canvas locking and posting run on the calling thread. Only callbacks are moved to the
     * handler thread.
     */
    override fun lockCanvas(): Canvas {
        return surfaceHolder.lockCanvas()
    }

    override fun lockCanvas(dirty: Rect?): Canvas {
        return surfaceHolder.lockCanvas(dirty)
    }

    override fun unlockCanvasAndPost(canvas: Canvas?) {
        surfaceHolder.unlockCanvasAndPost(canvas)
    }

    override fun getSurfaceFrame(): Rect {
        return surfaceHolder.surfaceFrame
    }

    override fun getSurface(): Surface {
        return surfaceHolder.surface
    }
}
