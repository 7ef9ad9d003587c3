package com.lorvivia.lorvivia_parallax.video.feed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Shows a grid item's progress only when its video has been buffering for a while, so that short
 * stalls do not flash it. The holder cancels it when the video is ready.
 */
class BufferingProgressLambda(
    @JvmField val holder: VideoGridFeedAdapter.Holder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(PROGRESS_DELAY_MS)
        holder.binding.progress.visibility = View.VISIBLE
    }

    companion object {
        const val PROGRESS_DELAY_MS = 500L
    }
}
