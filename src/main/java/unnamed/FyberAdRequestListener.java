/*
 * Handles the outcome of a rewarded-video ad request for the stored renderer. On failure it
 * converts the error code and reports it; on success it records the value returned by onSuccess
 * and wires event, reward and video content handling onto the renderer's fullscreen unit
 * controller.
 */
package unnamed;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenUnitController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;
import com.fyber.inneractive.sdk.external.InneractiveMediationName;
import com.google.ads.mediation.fyber.FyberMediationAdapter;
import com.google.ads.mediation.fyber.FyberRewardedVideoRenderer;
import com.google.android.gms.ads.AdError;

public final class FyberAdRequestListener implements InneractiveAdSpot.RequestListener {

  /**
   * Shared with the listeners attached on success, which receive this same renderer.
   */
  public final FyberRewardedVideoRenderer rewardedRenderer;

  public FyberAdRequestListener(FyberRewardedVideoRenderer rewardedRenderer) {
    this.rewardedRenderer = rewardedRenderer;
  }

  @Override
  public void onInneractiveFailedAdRequest(
      InneractiveAdSpot inneractiveAdSpot, InneractiveErrorCode inneractiveErrorCode) {
    // The error code is converted to an AdError before being reported.
    AdError adError = FyberErrors.toAdError(inneractiveErrorCode);
    InneractiveMediationName mediationName = FyberMediationAdapter.i;
    adError.getMessage();
    // The converted error goes to onFailure on the renderer's field b.
    rewardedRenderer.b.onFailure(adError);
  }

  @Override
  public void onInneractiveSuccessfulAdRequest(InneractiveAdSpot inneractiveAdSpot) {
    FyberRewardedVideoRenderer rewardedRenderer = this.rewardedRenderer;
    // The renderer passes itself to onSuccess and keeps the returned value in its field c.
    rewardedRenderer.c =
        rewardedRenderer.b.onSuccess(rewardedRenderer);
    // Both the events listener and the listeners below are attached to the controller held in the
    // renderer's field e.
    InneractiveFullscreenUnitController unitController = rewardedRenderer.e;
    RewardedAdEventsListener adEventsListener = new RewardedAdEventsListener(rewardedRenderer, unitController);

    InneractiveFullscreenVideoContentController videoContentController =
        new InneractiveFullscreenVideoContentController();
    // The events and rewarded listeners are set before the video content controller is added.
    unitController.setEventsListener(adEventsListener);
    unitController.setRewardedListener(
        new RewardedCallbackListener(rewardedRenderer));
    unitController.addContentController(videoContentController);
  }
}
