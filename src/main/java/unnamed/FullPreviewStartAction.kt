/*
 * Marks the fragment's renderer as connected, then refreshes its state so the refresh sees the
 * flag.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment

suspend fun FullPreviewFragment.startFullPreview() {
    isRendererConnected = true
    updateState()
}
