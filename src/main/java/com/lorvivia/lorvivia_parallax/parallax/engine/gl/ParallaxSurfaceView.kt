/*
 * A GLSurfaceView that owns a GLEngine and renders through its renderer, but only on devices that
 * support ES 2. Its resume and pause always start and stop the GLEngine. Elsewhere it still starts
 * and stops the GLEngine, while the GL pause and resume are skipped.
 */
package com.lorvivia.lorvivia_parallax.parallax.engine.gl

import android.content.Context
import android.graphics.PixelFormat
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import com.lorvivia.lorvivia_parallax.parallax.lib.engine.GLEngine
import com.lorvivia.wallpaper.feature.parallax.engine.gl.GlUtils

/** GL surface of an in-app preview; draws only where OpenGL ES 2 is supported. */
class ParallaxSurfaceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GLSurfaceView(context, attrs) {

    val engine = GLEngine(context)

    /**
     * Checked once at construction; on-screen GL setup and the GL thread's pause and resume all
     * depend on it.
     */
    private val drawing = GlUtils.supportES2(context)

    init {
        if (drawing) {
            setEGLContextClientVersion(2)
            // 8-bit RGBA with no depth or stencil. Together with the translucent holder, content
            // behind the view shows wherever the renderer leaves alpha below full.
            setEGLConfigChooser(8, 8, 8, 8, 0, 0)
            holder.setFormat(PixelFormat.TRANSLUCENT)
            setRenderer(engine.renderer)
        }
    }

    /**
     * The GL thread resumes before the GLEngine starts; onPause stops them in reverse order.
     */
    override fun onResume() {
        if (drawing) super.onResume()
        engine.start()
    }

    override fun onPause() {
        engine.stop()
        if (drawing) super.onPause()
    }
}
