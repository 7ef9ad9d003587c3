/*
 * The service creates the shared Preference, and each engine it hands out draws with its own
 * GLEngine, fed by a ParallaxFullProvider. The engine's onCreate attaches a GL surface only where
 * ES 2 is supported. It then registers a preference listener and loads the image once. Visibility
 * changes start and stop the GLEngine together with the surface. Home-screen scroll offsets go
 * straight to the renderer. onDestroy undoes the listener, the GLEngine and the surface.
 */
package com.lorvivia.lorvivia_parallax.parallax

import android.opengl.GLSurfaceView
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.parallax.lib.ParallaxFullProvider
import com.lorvivia.lorvivia_parallax.parallax.lib.engine.GLEngine
import com.lorvivia.wallpaper.feature.parallax.engine.gl.GlUtils
import unnamed.ParallaxPreferenceListener

/**
 * The parallax live wallpaper: draws the image Preference holds (parallaxImage, or
 * parallaxImagePreview in the system preview) and reloads it when that key changes.
 */
class ParallaxLiveWallpaper : WallpaperService() {

    /**
     * Set in the service's onCreate, which runs before onCreateEngine. Every ParallaxEngine reads
     * it while its properties initialise, so it must be set by then.
     */
    lateinit var prefs: Preference

    override fun onCreate() {
        super.onCreate()
        prefs = Preference(this)
    }

    override fun onCreateEngine(): Engine = ParallaxEngine()

    inner class ParallaxEngine : Engine() {

        val engine = GLEngine(this@ParallaxLiveWallpaper)
        val provider = ParallaxFullProvider(this@ParallaxLiveWallpaper, prefs, engine, false)
        private val listener = ParallaxPreferenceListener(provider)
        private var surface: WallpaperSurface? = null

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            // The provider is built before isPreview is known, so the flag is copied here once the
            // engine is created.
            provider.isPreview = isPreview
            setOffsetNotificationsEnabled(true)
            // Without ES 2, surface stays null, so every later surface call is skipped, while the
            // GLEngine is still started and stopped.
            if (GlUtils.supportES2(this@ParallaxLiveWallpaper)) surface = WallpaperSurface()
            // The listener goes in before the first reload, so a change to the image key after
            // this point reloads through the provider.
            prefs.registerListener(listener)
            provider.reloadImage()
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            if (visible) {
                // The surface resumes before the GLEngine starts. On hiding, the order is
                // reversed: the GLEngine stops before the surface pauses.
                surface?.onResume()
                engine.start()
            } else {
                engine.stop()
                surface?.onPause()
            }
        }

        override fun onOffsetsChanged(xOffset: Float, yOffset: Float, xStep: Float, yStep: Float, xPixels: Int, yPixels: Int) {
            // Only the horizontal offset is used, the 0 to 1 fraction across the home-screen
            // pages. The other offsets and steps are ignored.
            engine.renderer.setScroll(xOffset)
        }

        override fun onDestroy() {
            super.onDestroy()
            // Unregistering first stops preference changes from reaching a provider whose engine
            // is being torn down.
            prefs.unregisterListener(listener)
            engine.stop()
            surface?.release()
            surface = null
        }

        /** A GLSurfaceView that draws on the wallpaper's surface instead of a window's. */
        inner class WallpaperSurface : GLSurfaceView(this@ParallaxLiveWallpaper) {

            init {
                setEGLContextClientVersion(2)
                setRenderer(engine.renderer)
            }

            /**
             * GLSurfaceView creates its EGL surface on whatever holder getHolder returns.
             * Returning the wallpaper engine's holder makes it draw on the wallpaper instead of on
             * a window.
             */
            override fun getHolder(): SurfaceHolder = surfaceHolder

            /**
             * This view is never attached to a window, so its detach callback is called by hand to
             * shut down its GL thread.
             */
            fun release() = onDetachedFromWindow()
        }
    }
}
