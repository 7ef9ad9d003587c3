package com.lorvivia.lorvivia_parallax.parallax.lib

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.domain.Resolution
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Loads the layers of a preview image from the network, then its masks, off the main thread.
 * Callbacks run on the loading thread; a failure stops the load and goes to [onError].
 */
class ParallaxPreviewProvider(
    private val context: Context,
    val onLayerBitmap: (Int, Bitmap) -> Unit
) {
    var onLayerMask: ((Int, Bitmap) -> Unit)? = null
    var onProgress: ((Int, Int) -> Unit)? = null
    var onLoad: (() -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null

    private var task: Future<*>? = null

    /** Layers are decoded at [size], masks at a fixed 512 x 512. */
    fun load(image: ParallaxImage, size: Resolution) {
        cancel()
        task = executor.submit {
            try {
                image.layers.forEachIndexed { i, layer ->
                    onLayerBitmap(layer.index, loadBitmap(layer.url, size))
                    onProgress?.invoke(i, image.layers.size)
                }
                onLayerMask?.let { onMask ->
                    image.layers.forEach { layer -> layer.mask?.let { onMask(layer.index, loadBitmap(it.url, MASK_SIZE)) } }
                }
                onLoad?.invoke()
            } catch (e: InterruptedException) {
                // cancelled
            } catch (e: Throwable) {
                onError?.invoke(e)
            }
        }
    }

    fun loadBitmap(url: String, size: Resolution): Bitmap =
        Glide.with(context.applicationContext).asBitmap().load(url).submit(size.width, size.height).get()

    fun cancel() {
        task?.cancel(true)
        task = null
    }

    private companion object {
        val MASK_SIZE = Resolution(512, 512)
        val executor: ExecutorService = Executors.newFixedThreadPool(2)
    }
}
