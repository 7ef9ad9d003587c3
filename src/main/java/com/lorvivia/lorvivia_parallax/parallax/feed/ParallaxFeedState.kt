/*
 * Screen-level feed states: loading, content with an empty flag, or an error carrying a string
 * resource id.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed

import androidx.annotation.StringRes

sealed interface ParallaxFeedState {
    class Loading : ParallaxFeedState
    class Content(val isEmpty: Boolean = false) : ParallaxFeedState
    class Error(@StringRes val errorMessageRes: Int) : ParallaxFeedState
}
