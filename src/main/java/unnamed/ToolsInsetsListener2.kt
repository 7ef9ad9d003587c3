/*
 * Insets callback for the full preview screen that places the tools container between the toolbar
 * and the navigation bar. Its top margin covers the status bar plus the toolbar, and its bottom
 * margin covers the navigation bar.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import com.lorvivia.lorvivia_parallax.internal.ktx.ViewPaddingState
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment

class ToolsInsetsListener2(val fragment: FullPreviewFragment) :
    Function3<View, WindowInsetsCompat, ViewPaddingState, Unit> {

    override fun invoke(v: View, insets: WindowInsetsCompat, state: ViewPaddingState) {
        with(fragment.binding) {
            val container = toolsContainer
            val params = container.layoutParams as ViewGroup.MarginLayoutParams

            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // Example: a 24 px status bar and a 56 px toolbar give a topMargin of 80;
            // measuredHeight is 0 until the toolbar has been measured.
            params.topMargin = statusBarHeight + toolbar.measuredHeight
            params.bottomMargin = navigationBarHeight

            // Reassigning layoutParams requests a new layout, so the changed margins take effect.
            container.layoutParams = params
        }
    }
}
