/*
 * Handles clicks on the full preview screen: action 0 sends an analytics event and opens the
 * subscription screen, and any other action asks for storage permission with a follow-up action of
 * 0.
 */
package unnamed

import android.view.View
import com.lorvivia.analytics.Analytics
import com.lorvivia.lorvivia_parallax.parallax.fullpreview.FullPreviewFragment

class FullPreviewClickListener(
  val fragment: FullPreviewFragment,
  val action: Int
) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (action) {
      0 -> {
        Analytics.send(
          listOf(
            "wallpaper", "click_to_subscriptions"
          )
        )
        fragment.navigationInterface.toSubscriptionScreen()
      }
      else -> fragment.requestStoragePermission(FullPreviewPermissionAction(fragment, 0))
    }
  }
}
