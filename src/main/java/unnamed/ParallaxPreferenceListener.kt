/*
 * Reloads the provider's image when the preference key for its mode changes. Preview providers
 * watch parallax_image_preview and others watch parallax_image.
 */
package unnamed

import android.content.SharedPreferences

import com.lorvivia.lorvivia_parallax.parallax.lib.ParallaxFullProvider

class ParallaxPreferenceListener(val provider: ParallaxFullProvider) :
    SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(pref: SharedPreferences?, key: String?) {
        if (key == null) return

        // Only the image key that matches the provider's mode triggers a reload
        when {
            // isPreview is read on every change, so the watched key follows the provider's current
            // mode.
            provider.isPreview -> when (key) {
                "parallax_image_preview" -> provider.reloadImage()
            }
            else -> when (key) {
                "parallax_image" -> provider.reloadImage()
            }
        }
    }
}
