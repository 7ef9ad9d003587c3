package com.lorvivia.lorvivia_parallax.model

import androidx.annotation.StringRes

/**
 * Screen states for a feed. Content with isEmpty true means loading finished but there is nothing
 * to show.
 */
interface FeedState {

    /**
     * Loading in progress.
     */
    class Loading : FeedState

    /**
     * Contains feed data.
     */
    class Content(
            /**
             * Shows if there is no data.
             */
            val isEmpty: Boolean = false
    ) : FeedState

    /**
     * Error state.
     */
    class Error(
            /**
             * Error message Res.
             */
            @StringRes val errorMessageRes: Int
    ) : FeedState
}
