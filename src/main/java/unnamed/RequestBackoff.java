/*
 * Counts consecutive request failures and decides when the next request may go out. updateBackoff
 * records each response status, and isRequestAllowed checks the count and the expiry under the
 * same lock.
 */
package unnamed;

import androidx.annotation.GuardedBy;

import com.google.firebase.installations.Utils;

import java.util.concurrent.TimeUnit;

public class RequestBackoff {
  public final Utils utils = Utils.getInstance();

  public static final long DEFAULT_BACKOFF_MILLIS;
  public static final long MAX_BACKOFF_MILLIS;

  static {
    DEFAULT_BACKOFF_MILLIS = TimeUnit.HOURS.toMillis(24);
    MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
  }

  @GuardedBy("this")
  public int failureCount;

  @GuardedBy("this")
  public long backoffExpiryMillis;

  public final synchronized boolean isRequestAllowed() {
    // The expiry only matters once a failure is recorded. A check at exactly the expiry instant is
    // still refused, because the comparison is strict.
    return this.failureCount == 0 || this.utils.currentTimeInMillis() > this.backoffExpiryMillis;
  }

  public final synchronized void updateBackoff(int statusCode) {
    if (statusCode >= 200 && statusCode < 300 || statusCode == 401 || statusCode == 404) {
      synchronized (this) {
        this.failureCount = 0;
        return;
      }
    }

    ++this.failureCount;
    long backoffMillis;
    synchronized (this) {
      // Exponential backoff only for rate limiting and server errors.
      if (statusCode != 429 && (statusCode < 500 || statusCode >= 600)) {
        backoffMillis = DEFAULT_BACKOFF_MILLIS;
      } else {
        backoffMillis = (long) Math.min(Math.pow(2.0D, this.failureCount) + this.utils.getRandomDelayForSyncPrevention(), MAX_BACKOFF_MILLIS);
      }
    }
    this.backoffExpiryMillis = this.utils.currentTimeInMillis() + backoffMillis;
  }
}
