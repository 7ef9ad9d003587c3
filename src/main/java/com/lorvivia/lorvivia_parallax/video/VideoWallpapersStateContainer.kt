package com.lorvivia.lorvivia_parallax.video

import com.lorvivia.domain.VideoWallpaper
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import java.io.File

/**
 * What the video wallpaper service plays: the chooser's preview engine plays [previewFile], the
 * set wallpaper plays the file kept in Preference (the preview file once the chooser has set it).
 */
object VideoWallpapersStateContainer {

    /** The wallpaper picked in a feed or a preview, before its download starts. */
    var wallpaper: VideoWallpaper? = null

    @Volatile
    var previewFile: File? = null

    /** The MP4 an engine plays; a preview engine falls back to the set one. */
    fun fileFor(preview: Boolean, preference: Preference): File? =
        (if (preview) previewFile else null) ?: preference.videoWallpaperFile
}
