/*
 * Sets the model's favorite flag and mirrors it into its observable state.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewViewModel

fun applyFavorite(model: FullPreviewViewModel, enabled: Boolean) {
    model.favoriteEnable = enabled
    model.favoriteEnableState.value = enabled
}
