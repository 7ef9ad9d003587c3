package unnamed

import android.content.SharedPreferences
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import com.lorvivia.lorvivia_parallax.wallpaper3d.Wallpaper3DLiveWallpaper

/**
 * Rebuilds the engine's model when the model data it shows (the preview's or the set one's) is
 * stored anew.
 */
class WallpaperPreferenceListener(private val engine: Wallpaper3DLiveWallpaper.LiveWallpaperEngine) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        val shown = if (engine.isPreview) Preference.KEY_FILAMENT_WALLPAPER_PREVIEW_DATA
        else Preference.KEY_FILAMENT_WALLPAPER_DATA
        if (key != shown) return
        engine.model?.destroy()
        engine.createModel()
        if (engine.isVisible) engine.model?.resume()
    }
}
