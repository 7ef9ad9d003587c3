package com.lorvivia.lorvivia_parallax.video.feed

/**
 * Download progress events for one video item; id is the wallpaper id.
 */
sealed interface VideoFeedItemState {
    val id: Long

    class DownloadCanceled(override val id: Long) : VideoFeedItemState
    class DownloadUnable(override val id: Long) : VideoFeedItemState
    class DownloadError(override val id: Long) : VideoFeedItemState
    class DownloadFinished(override val id: Long) : VideoFeedItemState
    class DownloadStart(override val id: Long) : VideoFeedItemState
}
