/*
 * Static helpers that create a new builder for a join-custom-audience request and derive, from an
 * existing Context, a Context tied to a given device id.
 */
package unnamed;

import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.content.Context;

public final class AudienceContextFactory {
   public static JoinCustomAudienceRequest.Builder newJoinCustomAudienceBuilder() {
      return new JoinCustomAudienceRequest.Builder();
   }

   public static Context createDeviceContext(int deviceId, Context context) {
      return context.createDeviceContext(deviceId);
   }
}
