/*
 * Switches the subscription screen's overlay to its error state. It shows the overlay, hides its
 * progress view, sets the message from the given string resource and shows the error view.
 */
package unnamed

import com.lorvivia.lorvivia_parallax.internal.ktx.setVisible
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment

class ShowErrorOverlayAction(
  private val fragment: SubscriptionFragment,
  private val messageResId: Int
) : Function0<Unit> {
  override fun invoke() {
    val binding = fragment.binding()
    binding.overlap.setVisible(true)
    binding.progressOverlap.setVisible(false)
    binding.errorMessageOverlap.setText(messageResId)
    binding.errorViewOverlap.setVisible(true)
  }
}
