/*
 * Positions the tools container of the video wallpaper screen from window insets by rewriting its
 * margins.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import com.lorvivia.lorvivia_parallax.databinding.FragmentVideoWallpaperBinding
import com.lorvivia.lorvivia_parallax.internal.ktx.ViewPaddingState

class ToolsInsetsListener(val binding: FragmentVideoWallpaperBinding) :
   Function3<View, WindowInsetsCompat, ViewPaddingState, Unit> {

   // Places the tools container below the toolbar and above the system bars
   override fun invoke(view: View, insetsCompat: WindowInsetsCompat, paddingState: ViewPaddingState) {
      val toolsContainer = binding.toolsContainer
      val marginLayoutParams = toolsContainer.layoutParams as ViewGroup.MarginLayoutParams
      val top = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top
      // The top margin is the toolbar height plus the top system-bar inset, for example 56 + 24 =
      // 80 px; the toolbar's measured height is 0 until it has been measured.
      marginLayoutParams.topMargin = binding.toolbar.measuredHeight + top
      // The bottom margin clears the bottom system-bar inset, such as a navigation bar.
      marginLayoutParams.bottomMargin = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
      // Assigning the params back makes the view request a layout with the new margins.
      toolsContainer.layoutParams = marginLayoutParams
   }
}
