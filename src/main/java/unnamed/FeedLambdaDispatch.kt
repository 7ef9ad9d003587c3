/*
 * Dispatches one of four callbacks, chosen by type, on a captured target: back handling in the
 * preview, image delivery to the GL engine, applying a feed state to the feed screen, or slicing a
 * character sequence. The first three return Unit and the last returns the substring.
 */
package unnamed

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorvivia.analytics.Analytics
import com.lorvivia.domain.ParallaxImage
import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxFeedState
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment
import com.lorvivia.lorvivia_parallax.parallax.lib.engine.GLEngine
import kotlin.ranges.IntRange

class FeedLambdaDispatch(val target: Any?, val type: Int) : Function1<Any?, Any> {

   override fun invoke(argument: Any?): Any {
      return when (type) {
         // Back press: collapses the similar sheet when it is open, otherwise leaves the screen
         0 -> {
            val fragment = target as FullPreviewFragment
            if (fragment.isSimilarOpened()) {
               fragment.isSimilarClosing = true
               Analytics.send("similar_close", "button")
               fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
               fragment.getSimilarFragment()?.scrollToTop()
            } else {
               fragment.navigationInterface.toPreviousScreen()
            }
            Unit
         }
         1 -> {
            (target as GLEngine).imageCallback.onImage(argument as ParallaxImage)
            Unit
         }
         // Applies a feed state to the list, paginator, progress, error and empty views
         2 -> {
            val fragment = target as ParallaxLinearFeedFragment
            val state = argument as ParallaxFeedState
            // The item count is read before any view changes; it decides whether progress and
            // errors appear full screen or in the paginator.
            val hasItems = fragment.adapter.itemCount > 0
            val binding = fragment.binding
            // Pull-to-refresh is stopped for every state.
            binding.contentRefreshParallax.isRefreshing = false
            when (state) {
               is ParallaxFeedState.Loading -> {
                  // With items, only the paginator shows loading; with an empty list, the
                  // full-screen progress shows instead. Paginator calls are skipped when it is
                  // null.
                  fragment.paginator?.showLoading(hasItems)
                  binding.progress.setVisible(!hasItems)
                  binding.errorView.setVisible(false)
               }
               is ParallaxFeedState.Error -> {
                  // Existing items stay visible and the error goes to the paginator; an empty list
                  // gets the full-screen error view with the state's message.
                  fragment.paginator?.showError(hasItems, state.errorMessageRes)
                  fragment.paginator?.showLoading(false)
                  binding.progress.setVisible(false)
                  binding.errorView.setErrorMessageText(state.errorMessageRes)
                  binding.errorView.setVisible(!hasItems)
                  binding.contentEmpty.setVisible(false)
               }
               is ParallaxFeedState.Content -> {
                  fragment.paginator?.showError(false)
                  fragment.paginator?.showLoading(false)
                  binding.progress.setVisible(false)
                  binding.contentList.setVisible(true)
                  binding.errorView.setVisible(false)
                  binding.contentEmpty.setVisible(state.isEmpty)
                  // Redraws the whole list only when the adapter already holds items.
                  if (fragment.adapter.itemCount > 0) {
                     fragment.adapter.notifyDataSetChanged()
                  }
               }
            }
            Unit
         }
         else -> (target as CharSequence).substring(argument as IntRange)
      }
   }
}
