/*
 * androidx.lifecycle Observer that calls refresh on its SubscriptionViewModel on every
 * notification, whatever integer arrives.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.lorvivia.lorvivia_parallax.subscription.SubscriptionViewModel;

public final class SubscriptionChangeObserver implements Observer {
   public final SubscriptionViewModel viewModel;

   public SubscriptionChangeObserver(SubscriptionViewModel subscriptionViewModel) {
      this.viewModel = subscriptionViewModel;
   }

   @Override
   public final void onChanged(Object obj) {
      ((Integer) obj).intValue();
      this.viewModel.refresh();
   }
}
