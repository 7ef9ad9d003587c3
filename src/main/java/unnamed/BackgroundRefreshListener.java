/*
 * Reacts to app background changes for App Check token refreshing: it records the new state in the
 * manager's field c, cancels the pending refresh on entering background, and on returning to
 * foreground reschedules one when the manager's a() returns true.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;
import com.google.firebase.appcheck.internal.TokenRefreshManager;
import com.google.firebase.appcheck.internal.util.Clock;

public final class BackgroundRefreshListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final TokenRefreshManager refreshManager;
    public final Clock.DefaultClock clock;
    public final DefaultTokenRefresher tokenRefresher;

    public BackgroundRefreshListener(TokenRefreshManager tokenRefreshManager, DefaultTokenRefresher defaultTokenRefresher, Clock.DefaultClock defaultClock) {
        this.refreshManager = tokenRefreshManager;
        this.tokenRefresher = defaultTokenRefresher;
        this.clock = defaultClock;
    }

    @Override // com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean background) {
        this.refreshManager.c = background;
        if (background) {
            this.tokenRefresher.cancel();
            return;
        }
        TokenRefreshManager tokenRefreshManager = this.refreshManager;
        if (tokenRefreshManager.a()) {
            // The delay is the manager's stored time e minus now, so a time already passed gives a
            // negative delay.
            this.tokenRefresher.scheduleRefresh(tokenRefreshManager.e - this.clock.currentTimeMillis());
        }
    }
}
