/*
 * Wraps one object that two unrelated interfaces use. As a Gson ObjectConstructor the object must
 * be a String, and construct always throws JsonIOException with it as the message. As a Fyber
 * rewarded listener the object must be a FyberRewardedVideoRenderer.
 */
package unnamed;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener;
import com.google.ads.mediation.fyber.FyberRewardedVideoRenderer;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class FyberRewardListener implements ObjectConstructor, InneractiveFullScreenAdRewardedListener {
    public final Object target;

    public FyberRewardListener(Object obj) {
        this.target = obj;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        throw new JsonIOException((String) this.target);
    }

    @Override // com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener
    public void onAdRewarded(InneractiveAdSpot inneractiveAdSpot) {
        FyberRewardedVideoRenderer fyberRewardedVideoRenderer = (FyberRewardedVideoRenderer) this.target;
        fyberRewardedVideoRenderer.c.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
        fyberRewardedVideoRenderer.c.onVideoComplete();
    }
}
