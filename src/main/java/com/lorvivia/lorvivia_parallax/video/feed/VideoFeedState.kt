package com.lorvivia.lorvivia_parallax.video.feed

import androidx.annotation.StringRes

/**
 * Whole-feed state of a video feed; Content counts as non-empty unless empty is passed.
 */
sealed interface VideoFeedState {
    class Loading : VideoFeedState
    class Content(private val empty: Boolean = false) : VideoFeedState {
        fun isEmpty() = empty
    }
    class Error(@StringRes val errorMessageRes: Int) : VideoFeedState
}
