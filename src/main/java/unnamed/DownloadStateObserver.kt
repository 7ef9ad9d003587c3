/*
 * Reacts to feed item state changes on the fragment: a failed download shows an internet error,
 * and any other state refreshes the adapter item with the same id.
 */
package unnamed

import androidx.lifecycle.Observer
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxFeedItemState
import com.lorvivia.lorvivia_parallax.parallax.feed.ParallaxLinearFeedFragment

class DownloadStateObserver(val fragment: ParallaxLinearFeedFragment) : Observer<ParallaxFeedItemState> {
   override fun onChanged(state: ParallaxFeedItemState) {
      // The error path leaves the adapter untouched, so the item keeps its earlier state.
      val boolean = state is ParallaxFeedItemState.DownloadUnable
      if (boolean) {
         fragment.showTopMessage(R.string.error_internet)
      } else {
         val wallpapersAdapter = fragment.adapter
         val id = state.id
         wallpapersAdapter.updateItemById(id, state)
      }
   }
}
