/*
 * Creates a RouteDiscoveryPreference builder with the given preferred features and active scanning
 * set to false.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

import com.google.android.gms.internal.ads.zzfyf;

public final class RouteDiscoveryPreferenceFactory {
   public static RouteDiscoveryPreference.Builder createBuilder(zzfyf preferredFeatures) {
      return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
   }
}
