/*
 * A three-argument callback whose behaviour is fixed by the kind given at construction. The
 * captured object and the arguments are cast separately in each branch, so the captured type must
 * match the kind.
 */
package unnamed

import android.view.View

import androidx.core.view.WindowInsetsCompat

import com.lorvivia.lorvivia_parallax.databinding.FragmentVideoWallpaperBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.ViewPaddingState
import com.lorvivia.lorvivia_parallax.internal.ktx.toPx
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment
import com.lorvivia.paginate.R

/**
 * Shared callback selected by [kind]: 0 forwards a cancellation cause to the captured handler,
 * the other kinds apply window insets to the captured binding or fragment.
 */
internal class InsetsPaddingDispatcher(
    private val captured: Any,
    private val kind: Int
) : Function3<Any?, Any?, Any?, Any> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            0 -> {
                (captured as Function1<Throwable, Unit>).invoke(p1 as Throwable)
                Unit
            }
            1 -> {
                val binding = captured as FragmentVideoWallpaperBinding

                val view = p1 as View
                val insets = p2 as WindowInsetsCompat
                val padding = p3 as ViewPaddingState

                // Top padding is the system window top inset minus 3.toPx, and the other sides are
                // reset to 0; for example, a 72 px inset with 3.toPx at 9 gives 63 px.
                binding.bottomSheetWrapper.layoutButtons.setPadding(
                    0,
                    insets.systemWindowInsetTop - 3.toPx,
                    0,
                    0
                )
            }

            else -> {
                val fragment = captured as VideoWallpaperFragment

                val v = p1 as View
                val insets = p2 as WindowInsetsCompat
                val padding = p3 as ViewPaddingState

                // Only the status-bar inset is read here, while kind 1 reads the system window
                // inset.
                val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                fragment.binding.toolbar.setPaddingRelative(
                    0, top,
                    0, 0
                )
                // The height grows by the same inset as the top padding, so the area below the
                // padding stays toolbar_height tall; for example, 56 plus 24 gives 80 px.
                fragment.binding.toolbar.layoutParams.height =
                    fragment.resources.getDimensionPixelSize(R.dimen.toolbar_height) + top
                // Changing layoutParams in place does not start a layout pass, so the new height
                // only applies after requestLayout.
                fragment.binding.toolbar.requestLayout()
            }
        }
    }
}
