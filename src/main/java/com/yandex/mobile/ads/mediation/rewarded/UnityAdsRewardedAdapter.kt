/*
 * Bridges a mediation rewarded-ad request to Unity Ads. loadRewardedAd validates the parsed game
 * and placement ids, builds the load and show listeners and the presenter, then either loads at
 * once or first initializes Unity Ads through the controller. The adapter is its own
 * initialization listener, so onInitializationComplete is where loading starts on either path. The
 * stored placementId gates isLoaded, loading and showing, and onInvalidate drops the listeners so
 * that a late initialization callback starts no load.
 */
package com.yandex.mobile.ads.mediation.rewarded

import android.app.Activity
import android.content.Context

import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapter
import com.monetization.ads.mediation.rewarded.MediatedRewardedAdapterListener
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.yandex.mobile.ads.mediation.base.UnityAdsAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.UnityAdsController
import com.yandex.mobile.ads.mediation.base.UnityAdsErrorFactory
import com.yandex.mobile.ads.mediation.base.UnityAdsFullscreenPresenter
import com.yandex.mobile.ads.mediation.base.UnityAdsMediationDataParser

class UnityAdsRewardedAdapter : MediatedRewardedAdapter(), IUnityAdsInitializationListener {

    private val adapterInfoProvider = UnityAdsAdapterInfoProvider()
    private val unityAdsErrorFactory = UnityAdsErrorFactory()
    private val unityAdsController = UnityAdsController.getInstance(unityAdsErrorFactory)

    private var mediatedRewardedAdapterListener: MediatedRewardedAdapterListener? = null
    /**
     * Set only after a request passes validation; while it is null, isLoaded returns false and
     * showRewardedAd and onInitializationComplete do nothing.
     */
    private var placementId: String? = null
    private var unityAdsRewardedOnLoadListener: UnityAdsRewardedOnAdLoadListener? = null
    private var unityAdsRewardedShowListener: UnityAdsRewardedShowListener? = null
    private var unityAdsFullscreenPresenter: UnityAdsFullscreenPresenter? = null
    private var unityAdsMediationDataParser: UnityAdsMediationDataParser? = null

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return adapterInfoProvider.adapterInfo
    }

    override fun isLoaded(): Boolean {
        val placement = placementId

        return placement != null && unityAdsController.isAdReady(placement)
    }

    override fun loadRewardedAd(
        context: Context,
        mediatedRewardedAdapterListener: MediatedRewardedAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        // Any throwable raised while parsing or setting up is reported as an internal error
        // carrying its message.
        try {
            this.mediatedRewardedAdapterListener = mediatedRewardedAdapterListener
            val unityAdsMediationDataParser = UnityAdsMediationDataParser(localExtras, serverExtras)
            this.unityAdsMediationDataParser = unityAdsMediationDataParser

            val unityAdsIdentifier = unityAdsMediationDataParser.parseUnityAdsIdentifier()
            val gameId = unityAdsIdentifier?.gameId
            val placementId = unityAdsIdentifier?.placementId
            // Missing or empty ids, or a non-Activity context such as an application context, fail
            // the request before placementId or any listener is set.
            if (gameId.isNullOrEmpty() || placementId.isNullOrEmpty() || context !is Activity) {
                mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(unityAdsErrorFactory.createInvalidAdRequestError())
                return
            }

            this.placementId = placementId
            unityAdsRewardedShowListener = UnityAdsRewardedShowListener(mediatedRewardedAdapterListener)
            // The presenter receives the show listener created just above, so show callbacks go to
            // the same mediation listener as load results.
            unityAdsFullscreenPresenter = UnityAdsFullscreenPresenter(placementId, unityAdsRewardedShowListener!!)
            unityAdsRewardedOnLoadListener = UnityAdsRewardedOnAdLoadListener(mediatedRewardedAdapterListener)

            // If Unity Ads is already initialized, the completion callback is called directly.
            // Otherwise the controller initializes with this adapter as the listener and with the
            // parsed data.
            if (UnityAds.isInitialized()) {
                onInitializationComplete()
            } else {
                unityAdsMediationDataParser?.let {
                    unityAdsController.initialize(
                        context,
                        gameId,
                        this@UnityAdsRewardedAdapter,
                        it
                    )
                }
            }
        } catch (t: Throwable) {
            mediatedRewardedAdapterListener.onRewardedAdFailedToLoad(unityAdsErrorFactory.createInternalError(t.message))
        }
    }

    override fun onInitializationComplete() {
        val placement = placementId

        // Both fields are required. After onInvalidate the load listener is null, so a completion
        // that arrives late starts no load.
        if (placement != null && unityAdsRewardedOnLoadListener != null) {
            unityAdsController.loadAd(placement, unityAdsRewardedOnLoadListener!!)
        }
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError,
        message: String
    ) {
        val initializationError = unityAdsErrorFactory.createInitializationError(message)

        // The failure is reported only if a load has stored a listener.
        mediatedRewardedAdapterListener?.onRewardedAdFailedToLoad(initializationError)
    }

    override fun onInvalidate() {
        placementId?.let {
            // The same load listener instance that was given to loadAd is passed back with the
            // placement; placementId itself is kept.
            unityAdsController.cleanUnityAdsOnAdLoadListener(it, unityAdsRewardedOnLoadListener);

            unityAdsRewardedOnLoadListener = null
            unityAdsRewardedShowListener = null
        };
    }

    override fun showRewardedAd(activity: Activity) {
        val placement = placementId

        // Nothing is reported when presenting is skipped.
        if (placement != null && unityAdsController.isAdReady(placement)) {
            unityAdsFullscreenPresenter?.present(activity)
        }
    }
}
