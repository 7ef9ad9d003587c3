/*
 * Loads the parallax feed into the view model's image collection and posts the resulting state. On
 * refresh it first logs analytics when asked, then clears the collection, and after that it
 * fetches through the repository with the current query. For the favorites and history categories,
 * emptiness is judged by the stored id list; elsewhere it is judged by the image count after the
 * fetch. An EmptyListException becomes an empty Content state. Any other throwable is logged to
 * analytics when a query exists and is posted both as an Error state and as a separate error
 * message.
 */
package com.lorvivia.lorvivia_parallax.parallax.feed

import com.lorvivia.data.FeedAnalytics
import com.lorvivia.data.exception.EmptyListException
import com.lorvivia.domain.Constants
import com.lorvivia.lorvivia_parallax.internal.ktx.toResourceString

suspend fun FeedRefreshCoroutine(
    isRefresh: Boolean,
    trackAnalytics: Boolean,
    viewModel: ParallaxFeedViewModel
) {
    try {
        if (isRefresh) {
            if (trackAnalytics) FeedAnalytics.feedRefresh(viewModel.imageQuery!!, viewModel.images.getCount())
            // Clearing happens after the analytics call, so the count logged is the size before
            // the refresh.
            viewModel.images.clear()
        }
        // For favorites and tasks, emptiness comes from the stored id list rather than from the
        // loaded images.
        when (viewModel.imageQuery?.categoryId) {
            // Favorites category
            Constants.CATEGORY_ID_FAVORITES -> {
                val ids = viewModel.repository.getAllParallaxFavoriteIds()
                viewModel.repository.parallaxImages.fetch(viewModel.imageQuery!!, viewModel.images)
                viewModel.feedState.postValue(ParallaxFeedState.Content(isEmpty = ids.isEmpty()))
            }

            // Tasks category
            Constants.CATEGORY_ID_HISTORY -> {
                val ids = viewModel.repository.getAllParallaxTasksImageIds()
                viewModel.repository.parallaxImages.fetch(viewModel.imageQuery!!, viewModel.images)
                viewModel.feedState.postValue(ParallaxFeedState.Content(isEmpty = ids.isEmpty()))
            }

            else -> {
                val query = viewModel.imageQuery
                if (query != null) {
                    viewModel.repository.parallaxImages.fetch(query, viewModel.images)
                }
                // With no query nothing is fetched, so the state reflects whatever images remain,
                // for example zero after a refresh has cleared them.
                viewModel.feedState.postValue(ParallaxFeedState.Content(isEmpty = viewModel.images.getCount() == 0))
            }
        }
    } catch (e: Throwable) {
        if (e is EmptyListException) {
            viewModel.feedState.postValue(ParallaxFeedState.Content(isEmpty = true))
        } else {
            val errorMessage = e.toResourceString()
            val query = viewModel.imageQuery
            if (query != null) {
                FeedAnalytics.feedError(query, viewModel.images.getCurrentSize(), e)
            }
            viewModel.feedState.postValue(ParallaxFeedState.Error(errorMessage))
            viewModel.errorFeedMessage.postValue(errorMessage)
        }
    }
}
