/*
 * Handles a menu tap on the full preview screen. It logs a question-click analytics event tagged
 * battery_settings with the preview id and wallpaper type, then calls the fragment's
 * requestIgnoreBatteryOptimizations with the same tag.
 */
package unnamed

import android.view.MenuItem

import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment

class BatteryOptimizationMenuListener(private val fragment: FullPreviewFragment) : MenuItem.OnMenuItemClickListener {
  override fun onMenuItemClick(item: MenuItem): Boolean {
    with(fragment) {
      Analytics.send(listOf("wallpaper", "click", "question"), mapOf("id" to viewModel.prefsParallaxImagePreviewId, "value" to "battery_settings", "image_type" to wallpaperType))
      requestIgnoreBatteryOptimizations("battery_settings")
    }
    // Returning false leaves the click unconsumed, so other handlers for the item may still run.
    return false
  }
}
