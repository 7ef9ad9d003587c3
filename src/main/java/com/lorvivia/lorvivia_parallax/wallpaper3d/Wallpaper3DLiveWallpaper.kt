/*
 * Runs a live wallpaper whose engines show a 3D model built from stored asset data. The service
 * creates its Preference store in onCreate, and each engine registers a preference listener when
 * constructed and removes it in onDestroy. On creation an engine measures the display's full pixel
 * size, picks preview or installed data, and builds a FilamentModel; visibility changes then
 * resume or pause that model, and onDestroy tears it down.
 */
package com.lorvivia.lorvivia_parallax.wallpaper3d

import android.content.Context
import android.graphics.Point
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import android.view.WindowManager

import com.lorvivia.domain.AssetData
import com.lorvivia.lorvivia_parallax.internal.preference.Preference

import unnamed.WallpaperPreferenceListener

class Wallpaper3DLiveWallpaper : WallpaperService() {

    /**
     * Set in onCreate; engines read it in their init block, so an engine must not be built before
     * the service's onCreate.
     */
    lateinit var prefs: Preference

    override fun onCreate() {
        super.onCreate()
        prefs = Preference(this)
    }

    override fun onCreateEngine(): Engine {
        return LiveWallpaperEngine()
    }

    inner class LiveWallpaperEngine : Engine() {

        private val listener: WallpaperPreferenceListener = WallpaperPreferenceListener(this)
        /**
         * Stays null when no data is stored and after onDestroy, so every use goes through a safe
         * call.
         */
        internal var model: FilamentModel? = null

        init {
            prefs.registerListener(listener)
        }

        internal fun createModel() {
            // From Android R the engine's display context supplies the display; older releases
            // fall back to the WindowManager's default display.
            val display = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                displayContext!!.display
            } else {
                (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
                    .defaultDisplay
            }
            val point = Point()
            // getRealSize gives the whole screen in pixels, including system bar areas, which
            // becomes the model's width and height.
            display.getRealSize(point)
            val data: AssetData
            // The preview engine reads its own data slot; if the chosen slot is empty the method
            // returns and leaves model as it was.
            if (isPreview) {
                data = prefs.filamentWallpaperPreviewData ?: return
            } else{
                data = prefs.filamentWallpaperData ?: return
            }
            model = FilamentModel(
                this@Wallpaper3DLiveWallpaper,
                surfaceHolder,
                display,
                point.x,
                point.y,
                data,
                FilamentModel.Companion.Storage.PRIVATE
            )
        }

        override fun onCreate(surfaceHolder: SurfaceHolder) {
            super.onCreate(surfaceHolder)
            createModel()
        }

        override fun onDestroy() {
            super.onDestroy()
            prefs.unregisterListener(listener)
            model?.destroy()
            model = null
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)
            // With no model, both branches do nothing.
            if (visible) {
                model?.resume()
            } else {
                model?.pause()
            }
        }

    }


}
