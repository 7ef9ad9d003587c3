/*
 * A preview provider decodes the layers and hands each bitmap and mask straight to the renderer of
 * the view's GL surface. Its progress, load and error callbacks each launch a coroutine in a
 * main-thread scope to update the views. init and destroy cancel that scope's children, so UI
 * updates queued for an earlier image are dropped before a new one loads.
 */
package com.lorvivia.lorvivia_parallax.parallax.engine.gl

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.domain.Resolution
import com.lorvivia.lorvivia_parallax.databinding.LayoutParallaxGridPreviewBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.internal.util.DynamicParams
import com.lorvivia.lorvivia_parallax.parallax.lib.ParallaxPreviewProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.GridPreviewErrorLambda
import unnamed.PreviewHideCoroutine
import unnamed.ShowGridViewLambda
import unnamed.progressAnimationJob

/** A parallax preview in the feed grid: loads the preview layers and shows the loading progress. */
class ParallaxGridPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutParallaxGridPreviewBinding.inflate(LayoutInflater.from(context), this, true)
    private val engine = binding.surfaceGl.engine
    private val scope = CoroutineScope(Dispatchers.Main)
    private val provider = ParallaxPreviewProvider(context, engine.renderer::addBitmapLayer).apply {
        onLayerMask = engine.renderer::addBitmapLayerMask
        // index and total are passed on as given, and each report starts its own coroutine.
        onProgress = { index, total -> scope.launch { progressAnimationJob(index, total) } }
        onLoad = {
            scope.launch {
                PreviewHideCoroutine(this@ParallaxGridPreviewView)
                ShowGridViewLambda(this@ParallaxGridPreviewView)(this)
            }
        }
        onError = { scope.launch(block = GridPreviewErrorLambda(this@ParallaxGridPreviewView, null)) }
    }

    /**
     * overlayView and progressBar both return binding.progress; the two names are for callers'
     * convenience.
     */
    val contentView: View get() = binding.surfaceGl
    val overlayView: View get() = binding.progress
    val placeholderView: View get() = binding.imageItemError
    val statusView: View get() = binding.errorView
    val progressBar: ProgressBar get() = binding.progress
    var positionAnimator: ObjectAnimator? = null

    /**
     * The order resets the item before it loads again: queued UI work and the animator are
     * stopped, progress goes to 0, the error is hidden and the overlay shown. Only then are the
     * image and its layers set.
     */
    fun init(image: ParallaxImage) {
        scope.coroutineContext.cancelChildren()
        positionAnimator?.cancel()
        progressBar.progress = 0
        statusView.setVisible(false)
        overlayView.setVisible(true)
        engine.setImage(image)
        // Layers are loaded at the preview size from DynamicParams, not at screen size as in the
        // linear feed.
        val size = DynamicParams.parallaxPreviewSize
        provider.load(image, Resolution(size.width, size.height))
    }

    /** The wallpaper's download is running. */
    fun startDownload() = binding.progressDownload.setVisible(true)

    /**
     * Counterpart of startDownload: it hides the same download progress view.
     */
    fun finishDownload() = binding.progressDownload.setVisible(false)

    fun pause() = binding.surfaceGl.onPause()

    fun resume() = binding.surfaceGl.onResume()

    /**
     * The provider is cancelled first so no new callbacks arrive, then pending UI coroutines are
     * dropped. After that the surface and GLEngine pause and the renderer's layers are reset.
     */
    fun destroy() {
        provider.cancel()
        scope.coroutineContext.cancelChildren()
        pause()
        engine.renderer.reset()
    }
}
