/*
 * Describes a navigation destination that creates a full preview fragment. It packs the preview
 * mode, image query, free flag and optional wallpaper into the fragment's arguments under fixed
 * keys, which the fragment must read back under the same names.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.ParallaxPreviewMode
import com.lorvivia.domain.ParallaxWallpaper
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment

class FullPreviewScreen(
    private val previewMode: ParallaxPreviewMode,
    private val imageQuery: ImageQuery,
    private val freeWallpaper: Boolean,
    private val wallpaper: ParallaxWallpaper?
) : Creator<FragmentFactory, Fragment> {

    override fun create(stub: FragmentFactory): Fragment {
        val fragment = FullPreviewFragment()
        fragment.arguments = Bundle().apply {
            // The mode is stored as its ordinal, so reordering the ParallaxPreviewMode entries
            // changes which mode an int maps back to.
            putInt("view_mode_type", previewMode.ordinal)
            putParcelable("image_query", imageQuery)
            putBoolean("free_wallpaper", freeWallpaper)
            // wallpaper may be null, and then this key holds null.
            putParcelable("key_wallpaper", wallpaper)
        }
        return fragment
    }
}
