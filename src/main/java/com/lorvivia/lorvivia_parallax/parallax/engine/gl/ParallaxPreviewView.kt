/*
 * The linear feed's preview item feeds the renderer of its GL surface from a preview provider,
 * loading layers at full screen size. Load and error callbacks switch the spinner off on the main
 * thread, then either show the content or show the error view. Launching into a scope whose
 * children init and destroy cancel keeps results of an earlier image from changing a reused item.
 */
package com.lorvivia.lorvivia_parallax.parallax.engine.gl

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.domain.Resolution
import com.lorvivia.lorvivia_parallax.databinding.LayoutParallaxPreviewBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.internal.util.DynamicParams
import com.lorvivia.lorvivia_parallax.parallax.lib.ParallaxPreviewProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import unnamed.PreviewVisibilitySetter

/** A parallax preview in the linear feed: loads the preview layers, then shows them. */
class ParallaxPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = LayoutParallaxPreviewBinding.inflate(LayoutInflater.from(context), this, true)
    private val engine = binding.surfaceGl.engine
    private val scope = CoroutineScope(Dispatchers.Main)
    private val provider = ParallaxPreviewProvider(context, engine.renderer::addBitmapLayer).apply {
        onLayerMask = engine.renderer::addBitmapLayerMask
        onLoad = {
            scope.launch {
                binding.surfaceGlProgress.setVisible(false)
                PreviewVisibilitySetter(this@ParallaxPreviewView)(this)
            }
        }
        onError = {
            scope.launch {
                binding.surfaceGlProgress.setVisible(false)
                binding.errorView.setVisible(true)
            }
        }
    }

    val contentView: View get() = binding.surfaceGl

    /**
     * The item is reset before each load: pending UI work is cancelled, the error is hidden and
     * the spinner shown. Then the image is set.
     */
    fun init(image: ParallaxImage) {
        scope.coroutineContext.cancelChildren()
        binding.errorView.setVisible(false)
        binding.surfaceGlProgress.setVisible(true)
        engine.setImage(image)
        // The same colour the renderer clears to, so the item shows before (or without) GL frames.
        runCatching { Color.parseColor(image.backgroundColor) }.onSuccess(::setBackgroundColor)
        // Layers are decoded at the full screen size, unlike the grid preview.
        val size = DynamicParams.screenSize
        provider.load(image, Resolution(size.width, size.height))
    }

    fun pause() = binding.surfaceGl.onPause()

    fun resume() = binding.surfaceGl.onResume()

    /**
     * The provider is cancelled first so no callback follows destroy. Then pending coroutines go,
     * the surface and GLEngine pause, and the renderer is reset.
     */
    fun destroy() {
        provider.cancel()
        scope.coroutineContext.cancelChildren()
        pause()
        engine.renderer.reset()
    }
}
