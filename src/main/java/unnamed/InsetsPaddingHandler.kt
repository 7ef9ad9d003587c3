package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.lorvivia.lorvivia_parallax.history.HistoryPagerFragment
import com.lorvivia.lorvivia_parallax.internal.ktx.ViewPaddingState

// Sizes the top view to the status bar inset and pads the app bar by the same amount
class InsetsPaddingHandler(private val view: View, private val fragment: HistoryPagerFragment) :
    (View, WindowInsetsCompat, ViewPaddingState) -> Unit {
    override fun invoke(v: View, insets: WindowInsetsCompat, paddingState: ViewPaddingState) {
        // Only the top status bar inset is used; e.g. a 63 px inset makes the view 63 px tall and
        // pads the app bar 63 px.
        val statusBarTop = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
        val layoutParams = view.layoutParams
        layoutParams.height = statusBarTop
        view.requestLayout()
        fragment.requireBinding().appbar.setPaddingRelative(0, statusBarTop, 0, 0)
        fragment.requireBinding().appbar.requestLayout()
    }
}
