package com.lorvivia.lorvivia_parallax.parallax.lib.engine

import android.content.Context
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.lorvivia_parallax.parallax.engine.RotationAsker
import unnamed.RotationCallback

/**
 * Parallax engine: follows the device rotation and feeds the angles to its [renderer], which
 * draws the layers of one image.
 */
abstract class Engine(context: Context) {

    abstract val renderer: LayerRenderer

    val rotationFilter = RotationFilter()
    var startTime = 0L
    var onLoad: (() -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null

    private val rotationAsker = RotationAsker(context)

    /** Takes the image to draw next. */
    val imageCallback = ImageCallback(::setImage)

    init {
        if (orientationProvider == null) orientationProvider = OrientationProvider(context.applicationContext)
    }

    /** Starts following the rotation; [skipFilter] passes raw angles from the start. */
    fun start(skipFilter: Boolean = false) {
        stop()
        startTime = System.currentTimeMillis()
        rotationFilter.reset()
        orientationProvider?.start()
        rotationAsker.onRotation = { renderer.setRotation(it[0], it[1]) }
        rotationAsker.start(RotationCallback(rotationAsker, skipFilter, this))
    }

    fun stop() {
        if (rotationAsker.onRotation == null) return
        rotationAsker.stop()
        rotationAsker.onRotation = null
        orientationProvider?.stop()
    }

    /** A new image: the rest position is taken again and the old layers are dropped. */
    fun setImage(image: ParallaxImage) {
        orientationProvider?.reset()
        renderer.reset()
        renderer.image = image
    }

    fun interface ImageCallback {
        fun onImage(image: ParallaxImage)
    }

    companion object {
        var orientationProvider: OrientationProvider? = null
    }
}
