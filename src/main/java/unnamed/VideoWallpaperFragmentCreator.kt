/*
 * Navigation creator that builds a VideoWallpaperFragment and packs the four values it was given
 * into the fragment's arguments under fixed keys. The FragmentFactory passed to create is not
 * used.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.Creator
import com.lorvivia.domain.ImageQuery
import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.video.wall.VideoWallpaperFragment

class VideoWallpaperFragmentCreator(
    private val downloadDuration: Long,
    private val imageQuery: ImageQuery,
    private val freeWallpaper: Boolean,
    private val wallpaper: VideoWallpaper
) : Creator<FragmentFactory, Fragment> {

    override fun create(factory: FragmentFactory): Fragment {
        return VideoWallpaperFragment().run {
            // Arguments are attached before the fragment is returned, and the fragment must read
            // them back under these same key strings.
            arguments = Bundle().apply {
                putLong("download_duration", downloadDuration)
                putParcelable("image_query", imageQuery)
                putBoolean("free_wallpaper", freeWallpaper)
                // The qualified this names the creator's property, because the nested run and
                // apply blocks rebind this to the fragment and the bundle.
                putParcelable("key_wallpaper", this@VideoWallpaperFragmentCreator.wallpaper)
            }
            // run returns its last expression, so create returns the fragment itself.
            this
        }
    }
}
