package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.lorvivia.paginate.R
import com.lorvivia.lorvivia_parallax.internal.ktx.ViewPaddingState
import com.lorvivia.lorvivia_parallax.internal.ktx.toPx
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment

class FullPreviewInsetsHandler(
    @JvmField val fragment: FullPreviewFragment,
    @JvmField val mode: Int
) : Function3<View, WindowInsetsCompat, ViewPaddingState, Unit> {

    /**
     * Applies insets to specific views within FullPreviewFragment based on the mode.
     *
     * @param view The root view on which insets are applied.
     * @param insets The WindowInsetsCompat containing insets information.
     * @param initialState The initial padding state of the view.
     *
     * MODE DESCRIPTION
     * 0 - Applies padding to layoutButtons in bottomSheetWrapper.
     * 1 - Applies padding and height adjustment to toolbar based on status bar insets.
     */
    override fun invoke(
        view: View,
        insets: WindowInsetsCompat,
        initialState: ViewPaddingState
    ) {
        when (mode) {
            0 -> {
                // toPx converts 3 before subtracting it from the top inset. At density 3 with a 72
                // px inset the top padding is 72 - 9 = 63 px.
                val buttonMarginTopPx = 3.toPx
                fragment.binding.bottomSheetWrapper.layoutButtons.setPadding(
                    0, insets.systemWindowInsetTop - buttonMarginTopPx, 0, 0
                )
            }
            else -> {
                // Only the status-bar inset counts here, not other system bars.
                val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top + 0
                fragment.binding.toolbar.setPaddingRelative(0, statusBarHeight, 0, 0)
                // The toolbar grows by the same inset it gets as top padding, so its content keeps
                // the full toolbar_height, e.g. 56 + 24 = 80 px.
                fragment.binding.toolbar.layoutParams.height = fragment.resources.getDimensionPixelSize(R.dimen.toolbar_height) + statusBarHeight
                // Changing layoutParams.height in place does not trigger a layout pass by itself.
                fragment.binding.toolbar.requestLayout()
            }
        }
    }
}
