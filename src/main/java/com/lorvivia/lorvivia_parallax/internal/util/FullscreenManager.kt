package com.lorvivia.lorvivia_parallax.internal.util

import android.view.View
import com.lorvivia.lorvivia_parallax.internal.injection.PerFragment
import javax.inject.Inject

/**
 * Switches a preview screen between fullscreen (system bars hidden) and normal, and tells its
 * listeners whether the screen's tools should show.
 */
@PerFragment
class FullscreenManager @Inject constructor() {

    var view: View? = null
        private set
    private var fullscreen = false
    private val listeners = LinkedHashSet<(Boolean) -> Unit>()

    /** The view whose system UI flags are set; the screen starts out of fullscreen. */
    fun setFullscreenView(view: View) {
        this.view = view
        fullscreen = false
        view.systemUiVisibility = LAYOUT_FLAGS
    }

    fun triggerFullscreen() {
        fullscreen = !fullscreen
        view?.systemUiVisibility = if (fullscreen) LAYOUT_FLAGS or HIDE_FLAGS else LAYOUT_FLAGS
        listeners.toList().forEach { it(!fullscreen) }
    }

    fun addListener(listener: (Boolean) -> Unit) {
        listeners.add(listener)
    }

    fun removeListener(listener: (Boolean) -> Unit) {
        listeners.remove(listener)
    }

    private companion object {
        // The content is laid out under the bars in both modes, so it does not jump.
        const val LAYOUT_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        const val HIDE_FLAGS = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
