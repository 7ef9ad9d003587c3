/*
 * Lets one object serve as the callback for six unrelated listener interfaces by forwarding each
 * method to a stored target. Each method casts target to the type that method needs. An instance
 * therefore works only for the interface whose method matches the target it was built with; the
 * other methods throw ClassCastException.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;
import com.vungle.ads.VungleBannerView;
import com.vungle.ads.internal.ImpressionTracker;
import com.lorvivia.lorvivia_parallax.R;
import com.lorvivia.lorvivia_parallax.subscription.SubscriptionFragment;
import com.yandex.div.internal.widget.tabs.TabView;

public final class DelegatingCallback implements TabView.b, ListenerSet.Event, Toolbar.OnMenuItemClickListener, SynchronizationGuard.CriticalSection, ImpressionTracker.ImpressionListener, com.my.target.u0.a_2 {
    /**
     * Cast differently by each method.
     */
    public final Object target;

    public DelegatingCallback(Object obj) {
        this.target = obj;
    }

    /**
     * Used when target is the com.my.target.v0 object; the call simply forwards.
     */
    @Override
    public void a() {
        ((com.my.target.v0) target).a();
    }

    @Override
    public Object execute() {
        ((Uploader) target).i.resetClientMetrics();
        // Null because this critical section produces no value.
        return null;
    }

    @Override
    public void invoke(Object obj) {
        // Each registered Player.Listener receives the state's playerError; castNonNull does no
        // check, so a null error reaches the listener as null.
        SimpleBasePlayer.State state = (SimpleBasePlayer.State) target;
        ((Player.Listener) obj).onPlayerError(Util.castNonNull(state.playerError));
    }

    @Override
    public void onImpression(View it) {
        // The impressed view is passed with the banner view to its static helper.
        VungleBannerView.a((VungleBannerView) target, it);
    }

    /**
     * Both the restore-purchases menu item and any other item call restorePurchases and return
     * true, so every click is reported as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem it) {
        SubscriptionFragment subscriptionFragment = (SubscriptionFragment) target;
        if (it.getItemId() == R.id.menu_item_purchases_restore) {
            subscriptionFragment.getSubscriptionViewModel().restorePurchases();
            return true;
        }
        subscriptionFragment.getSubscriptionViewModel().restorePurchases();
        return true;
    }
}
