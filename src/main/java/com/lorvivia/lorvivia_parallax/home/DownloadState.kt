package com.lorvivia.lorvivia_parallax.home

/**
 * Progress of a wallpaper download, shared app-wide through the "download_state" LiveData.
 */
sealed interface DownloadState {
    val id: Long

    class Started(override val id: Long) : DownloadState
    class Finished(override val id: Long) : DownloadState
    class Failed(override val id: Long) : DownloadState
    class Canceled(override val id: Long) : DownloadState
}
