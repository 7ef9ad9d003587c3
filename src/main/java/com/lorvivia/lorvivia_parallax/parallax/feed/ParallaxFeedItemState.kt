/*
 * Download lifecycle states for one feed item. Each state carries only the wallpaper id, so
 * receivers match it to an item and react by subtype.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed

sealed interface ParallaxFeedItemState {
    val id: Long

    class DownloadCanceled(override val id: Long) : ParallaxFeedItemState
    class DownloadUnable(override val id: Long) : ParallaxFeedItemState
    class DownloadError(override val id: Long) : ParallaxFeedItemState
    class DownloadFinished(override val id: Long) : ParallaxFeedItemState
    class DownloadStart(override val id: Long) : ParallaxFeedItemState
}
