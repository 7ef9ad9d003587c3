package com.lorvivia.lorvivia_parallax.parallax.lib

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.internal.util.DynamicParams
import com.lorvivia.lorvivia_parallax.parallax.ParallaxWallpapersTaskManager
import com.lorvivia.lorvivia_parallax.parallax.lib.engine.Engine
import unnamed.ParallaxFullLoader
import java.io.FileNotFoundException
import java.util.concurrent.Executors

/**
 * Loads a downloaded image (the files of ParallaxWallpapersTaskManager) into [engine]: the one
 * Preference holds for the wallpaper, or for the system preview when [isPreview].
 */
class ParallaxFullProvider(
    private val context: Context,
    private val preference: Preference,
    private val engine: Engine,
    var isPreview: Boolean
) {

    /** Loads the image Preference holds now, off the main thread; errors go to the engine. */
    fun reloadImage() {
        val image = (if (isPreview) preference.parallaxImagePreview else preference.parallaxImage).image ?: return
        executor.execute {
            try {
                ParallaxFullLoader(this, image, true).load()
            } catch (e: Throwable) {
                engine.onError?.invoke(e)
            }
        }
    }

    /**
     * Decodes every layer and mask at the screen size ([fullscreen]) or the preview size;
     * [reduced] halves it, for a retry after running out of memory.
     */
    fun loadImage(image: ParallaxImage, fullscreen: Boolean, reduced: Boolean) {
        val size = if (fullscreen) DynamicParams.screenSize else DynamicParams.parallaxPreviewSize
        val scale = if (reduced) 2 else 1
        engine.setImage(image)
        image.layers.forEach { layer ->
            engine.renderer.addBitmapLayer(layer.index, decode(layer.url, size.width / scale, size.height / scale))
            layer.mask?.let { engine.renderer.addBitmapLayerMask(layer.index, decode(it.url, MASK_SIZE / scale, MASK_SIZE / scale)) }
        }
        engine.onLoad?.invoke()
    }

    private fun decode(url: String, width: Int, height: Int): Bitmap {
        val file = ParallaxWallpapersTaskManager.fileOf(context, url)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= width && bounds.outHeight / (sample * 2) >= height) sample *= 2
        return BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: throw FileNotFoundException(file.path)
    }

    private companion object {
        const val MASK_SIZE = 512
        val executor = Executors.newSingleThreadExecutor()
    }
}
