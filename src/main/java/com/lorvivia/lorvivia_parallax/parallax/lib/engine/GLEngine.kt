package com.lorvivia.lorvivia_parallax.parallax.lib.engine

import android.content.Context

/** The engine drawn with OpenGL ES 2: its renderer is set on a GLSurfaceView. */
class GLEngine(context: Context) : Engine(context) {

    override val renderer = LayerRenderer()
}
