/*
 * Renders a parallax image with OpenGL ES 2 as a stack of full-screen quads, one per layer. Other
 * threads hand in bitmaps, rotation and scroll under the renderer's own lock, and onDrawFrame
 * holds the same lock for the whole frame. Each frame deletes textures queued by reset, clears to
 * the image's background colour and draws every layer whose bitmap has arrived, uploading textures
 * lazily and caching them per bitmap. offsetOf turns rotation and scroll into a shift scaled by a
 * power, and windowOf turns that shift into the texture region the shaders sample.
 */
package com.lorvivia.lorvivia_parallax.parallax.lib.engine

import android.graphics.Bitmap
import android.graphics.Color
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.domain.Power
import com.lorvivia.wallpaper.feature.parallax.engine.gl.GlUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10

/**
 * Draws the layers of [image] in index order, each shifted by the rotation and the home-screen
 * scroll times its power; a layer's mask (moving with its own power) gives its alpha.
 * Bitmaps may be added from any thread; textures are made on the GL thread.
 */
class LayerRenderer : GLSurfaceView.Renderer {

    @Volatile
    var image: ParallaxImage? = null

    /**
     * Keyed by layer index; a second bitmap for the same index replaces the first.
     */
    private val layers = HashMap<Int, Bitmap>()
    private val masks = HashMap<Int, Bitmap>()
    /**
     * Each bitmap is uploaded once and reused until reset or a new surface empties the cache.
     */
    private val textures = HashMap<Bitmap, Int>()
    /**
     * Texture names can be deleted only on the GL thread, so reset queues them here for the next
     * frame.
     */
    private var released = ArrayList<Int>()

    private var rotationX = 0f
    private var rotationY = 0f
    /**
     * 0.5 is the middle of the home screens, where the scroll adds no shift.
     */
    private var scroll = 0.5f

    private var program = 0
    /**
     * Starts at 1 so the aspect in windowOf never divides by zero before onSurfaceChanged.
     */
    private var width = 1
    private var height = 1

    fun addBitmapLayer(index: Int, bitmap: Bitmap) = synchronized(this) { layers[index] = bitmap }

    fun addBitmapLayerMask(index: Int, bitmap: Bitmap) = synchronized(this) { masks[index] = bitmap }

    fun hasLayer(index: Int) = synchronized(this) { layers.containsKey(index) }

    fun hasMask(index: Int) = synchronized(this) { masks.containsKey(index) }

    /** Drops the layers; their textures are deleted on the next frame. */
    fun reset() = synchronized(this) {
        released.addAll(textures.values)
        textures.clear()
        layers.clear()
        masks.clear()
        image = null
    }

    fun setRotation(x: Float, y: Float) = synchronized(this) {
        rotationX = x
        rotationY = y
    }

    /** [offset] is the wallpaper's x offset over the home screens, 0..1. */
    fun setScroll(offset: Float) = synchronized(this) { scroll = offset }

    /**
     * Shift (x, y) of a texture window moving with [power]: the rotation, up to [MAX_ANGLE] each
     * way, and the scroll both count, together at most the power.
     */
    fun offsetOf(power: Power): FloatArray = synchronized(this) {
        // Example: rotationX 0.25 gives 0.5, scroll 0.75 adds (0.75 - 0.5) * 2 = 0.5, the sum 1.0
        // stays within the clamp, and a power x of 0.1 yields a shift of 0.1.
        val x = (rotationX / MAX_ANGLE + (scroll - 0.5f) * 2f).coerceIn(-1f, 1f)
        val y = (rotationY / MAX_ANGLE).coerceIn(-1f, 1f)
        floatArrayOf(x * power.x, y * power.y)
    }

    /**
     * Texture window (left, top, width, height) of a bitmap of [bitmapAspect] on the surface: the
     * centre crop less a margin as wide as the strongest power, shifted by [offset].
     */
    fun windowOf(bitmapAspect: Float, offset: FloatArray, margin: Float): FloatArray {
        val surfaceAspect = width.toFloat() / height
        // Example: a bitmap of aspect 2 on a surface of aspect 0.5 gives cropX 0.25 and cropY 1;
        // with margin 0.1 the window is 0.2 wide and 0.8 high, left 0.4 plus offset times 0.25.
        val cropX = if (bitmapAspect > surfaceAspect) surfaceAspect / bitmapAspect else 1f
        val cropY = if (bitmapAspect > surfaceAspect) 1f else bitmapAspect / surfaceAspect
        val w = cropX * (1 - 2 * margin)
        val h = cropY * (1 - 2 * margin)
        return floatArrayOf(0.5f - w / 2 + offset[0] * cropX, 0.5f - h / 2 + offset[1] * cropY, w, h)
    }

    override fun onSurfaceCreated(gl: GL10?, config: EGLConfig?) {
        // A new GL context makes every earlier texture name invalid, so the cache is emptied
        // without deleting and later frames upload the bitmaps again.
        synchronized(this) { textures.clear() }
        program = GlUtils.loadProgram(VERTEX_SHADER, FRAGMENT_SHADER)
        GLES20.glEnable(GLES20.GL_BLEND)
        // Bitmaps are uploaded premultiplied.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
    }

    override fun onSurfaceChanged(gl: GL10?, width: Int, height: Int) {
        this.width = width
        this.height = height
        GLES20.glViewport(0, 0, width, height)
    }

    override fun onDrawFrame(gl: GL10?) = synchronized(this) {
        if (released.isNotEmpty()) {
            GLES20.glDeleteTextures(released.size, released.toIntArray(), 0)
            released = ArrayList()
        }
        val image = image
        // A missing or unparsable colour string falls back to black.
        val background = image?.let { runCatching { Color.parseColor(it.backgroundColor) }.getOrNull() } ?: Color.BLACK
        GLES20.glClearColor(Color.red(background) / 255f, Color.green(background) / 255f, Color.blue(background) / 255f, 1f)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // The background is still cleared when there is no image or when program is still 0.
        if (image == null || program == 0) return@synchronized
        GLES20.glUseProgram(program)
        val position = GLES20.glGetAttribLocation(program, "aPos")
        GLES20.glEnableVertexAttribArray(position)
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, QUAD)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uLayer"), 0)
        GLES20.glUniform1i(GLES20.glGetUniformLocation(program, "uMask"), 1)
        // One margin for all layers: the largest power of any layer or mask, so every window
        // shrinks by the same amount and the strongest shift stays inside its bitmap.
        val margin = image.layers.maxOfOrNull { maxOf(it.power.x, it.power.y, it.mask?.power?.x ?: 0f, it.mask?.power?.y ?: 0f) } ?: 0f
        for (layer in image.layers.sortedBy { it.index }) {
            // Layers whose bitmap has not arrived are skipped, so a partial load draws what it
            // has.
            val bitmap = layers[layer.index] ?: continue
            // A static layer uses zero power, so its window stays centred whatever the rotation or
            // scroll.
            val power = if (layer.static) Power(0f, 0f) else layer.power
            val window = windowOf(bitmap.width.toFloat() / bitmap.height, offsetOf(power), margin)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture(bitmap))
            GLES20.glUniform4fv(GLES20.glGetUniformLocation(program, "uWindow"), 1, window, 0)
            // A mask bitmap is used only while the image also declares a mask for this layer.
            val mask = layer.mask?.let { masks[layer.index] }
            GLES20.glUniform1f(GLES20.glGetUniformLocation(program, "uHasMask"), if (mask != null) 1f else 0f)
            if (mask != null) {
                val maskWindow = windowOf(mask.width.toFloat() / mask.height, offsetOf(layer.mask!!.power), margin)
                GLES20.glActiveTexture(GLES20.GL_TEXTURE1)
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture(mask))
                GLES20.glUniform4fv(GLES20.glGetUniformLocation(program, "uMaskWindow"), 1, maskWindow, 0)
            }
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        }
    }

    /**
     * Runs only inside onDrawFrame, on the GL thread and under the lock that guards textures.
     */
    private fun texture(bitmap: Bitmap) = textures.getOrPut(bitmap) { GlUtils.loadTexture(bitmap) }

    private companion object {
        const val MAX_ANGLE = 0.5f

        /**
         * Four clip-space corners, ordered for a triangle strip covering the whole viewport.
         */
        val QUAD = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
            .put(floatArrayOf(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)).apply { position(0) }

        /**
         * The vertex shader flips y so the window's top edge samples the first bitmap row, then
         * maps the unit square into uWindow and uMaskWindow.
         */
        const val VERTEX_SHADER = """
            attribute vec2 aPos;
            uniform vec4 uWindow;
            uniform vec4 uMaskWindow;
            varying vec2 vUv;
            varying vec2 vMaskUv;
            void main() {
                vec2 uv = vec2(aPos.x * 0.5 + 0.5, 0.5 - aPos.y * 0.5);
                vUv = uWindow.xy + uv * uWindow.zw;
                vMaskUv = uMaskWindow.xy + uv * uMaskWindow.zw;
                gl_Position = vec4(aPos, 0.0, 1.0);
            }"""

        /**
         * Multiplies the whole premultiplied colour by the mask's red channel, scaling alpha and
         * colour together.
         */
        const val FRAGMENT_SHADER = """
            precision mediump float;
            uniform sampler2D uLayer;
            uniform sampler2D uMask;
            uniform float uHasMask;
            varying vec2 vUv;
            varying vec2 vMaskUv;
            void main() {
                vec4 color = texture2D(uLayer, vUv);
                if (uHasMask > 0.5) color *= texture2D(uMask, vMaskUv).r;
                gl_FragColor = color;
            }"""
    }
}
