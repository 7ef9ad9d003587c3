/*
 * Bridges Unity Ads interstitials to the mediation adapter contract and is itself the Unity Ads
 * initialization listener. loadInterstitial checks the game and placement ids and requires an
 * Activity context, then builds the show presenter and load listener. If the SDK is already
 * initialized it calls onInitializationComplete directly; otherwise it asks the controller to
 * initialize with this adapter as the callback. onInitializationComplete is where the ad load
 * starts, so the placement id and load listener must be stored before it runs. Readiness and
 * showing both query the controller with the stored placement id.
 */
package com.yandex.mobile.ads.mediation.interstitial

import android.app.Activity
import android.content.Context

import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.interstitial.MediatedInterstitialAdapter
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.yandex.mobile.ads.mediation.base.UnityAdsAdapterInfoProvider
import com.yandex.mobile.ads.mediation.base.UnityAdsController
import com.yandex.mobile.ads.mediation.base.UnityAdsErrorFactory
import com.yandex.mobile.ads.mediation.base.UnityAdsFullscreenPresenter
import com.yandex.mobile.ads.mediation.base.UnityAdsMediationDataParser

class UnityAdsInterstitialAdapter : MediatedInterstitialAdapter(), IUnityAdsInitializationListener {

    private val adapterInfoProvider: UnityAdsAdapterInfoProvider
    private val unityAdsErrorFactory: UnityAdsErrorFactory
    private var unityAdsMediationDataParser: UnityAdsMediationDataParser? = null
    private lateinit var unityAdsController: UnityAdsController
    private var unityAdsFullscreenPresenter: UnityAdsFullscreenPresenter? = null
    private var unityAdsInterstitialShowListener: UnityAdsInterstitialShowListener? = null
    private var unityAdsInterstitialOnAdLoadListener: UnityAdsInterstitialOnAdLoadListener? = null
    private var unityAdsPlacementId: String? = null
    private var interstitialAdapterListener: MediatedInterstitialAdapterListener? = null

    init {
        adapterInfoProvider = UnityAdsAdapterInfoProvider()
        unityAdsErrorFactory = UnityAdsErrorFactory()
        // The controller comes from UnityAdsController.getInstance rather than being built here,
        // and is given this adapter's error factory.
        unityAdsController = UnityAdsController.getInstance(unityAdsErrorFactory)
    }

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return adapterInfoProvider.adapterInfo
    }

    override fun isLoaded(): Boolean {
        // The null check runs first, so the !! is never reached with a null id; this is false
        // until a load passes validation.
        return unityAdsPlacementId != null && unityAdsController.isAdReady(unityAdsPlacementId!!)
    }

    override fun loadInterstitial(
        context: Context,
        listener: MediatedInterstitialAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        try {
            // Stored before validation so that onInitializationFailed can later report to this
            // listener.
            interstitialAdapterListener = listener
            unityAdsMediationDataParser =
                UnityAdsMediationDataParser(localExtras, serverExtras)
            val unityAdsIdentifier =
                unityAdsMediationDataParser!!.parseUnityAdsIdentifier()
            val gameId =
                unityAdsIdentifier?.gameId
            val placementId =
                unityAdsIdentifier?.placementId
            // Example: gameId "" or a non-Activity context sends the load to the invalid-request
            // error even when the placement id is valid.
            if (gameId != null
                && gameId.length != 0
                && placementId != null
                && placementId.length != 0
                && context is Activity
            ) {
                // These fields must be set before onInitializationComplete runs, because it does
                // nothing if the placement id or load listener is null.
                unityAdsPlacementId = placementId
                val showListener = UnityAdsInterstitialShowListener(listener)
                unityAdsInterstitialShowListener = showListener
                unityAdsFullscreenPresenter = UnityAdsFullscreenPresenter(
                    placementId,
                    showListener
                )
                unityAdsInterstitialOnAdLoadListener =
                    UnityAdsInterstitialOnAdLoadListener(listener)
                if (UnityAds.isInitialized()) {
                    onInitializationComplete()
                } else {
                    // The parser is passed to initialize along with the game id, and this adapter
                    // receives the completion or failure callback.
                    unityAdsMediationDataParser?.let {
                        unityAdsController.initialize(
                            context, gameId,
                            this,
                            it
                        )
                    }
                }
            } else {
                listener.onInterstitialFailedToLoad(unityAdsErrorFactory.createInvalidAdRequestError())
            }
        } catch (th: Throwable) {
            listener.onInterstitialFailedToLoad(unityAdsErrorFactory.createInternalError(th.message))
        }
    }

    /**
     * Reached either directly from loadInterstitial or as the SDK callback; it only starts the
     * load, and results go through the load listener.
     */
    override fun onInitializationComplete() {
        unityAdsPlacementId?.let {
            unityAdsInterstitialOnAdLoadListener?.let { onAdLoadListener ->
                unityAdsController.loadAd(
                    it,
                    onAdLoadListener
                )
            }
        }
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError,
        message: String
    ) {
        // Only the message is used; the error code argument is ignored.
        val initializationError = unityAdsErrorFactory.createInitializationError(message)
        interstitialAdapterListener?.onInterstitialFailedToLoad(initializationError)
    }

    override fun onInvalidate() {
        // Without a placement id no load listener was handed to the controller, so nothing is
        // cleaned; the presenter and placement id are kept either way.
        unityAdsPlacementId?.let {
            unityAdsController.cleanUnityAdsOnAdLoadListener(
                it,
                unityAdsInterstitialOnAdLoadListener
            )
            unityAdsInterstitialOnAdLoadListener = null
            unityAdsInterstitialShowListener = null
        }
    }

    override fun showInterstitial(activity: Activity) {
        // The stored placement id is passed as is, even when null; with no presenter, nothing is
        // shown.
        if (unityAdsController.isAdReady(unityAdsPlacementId)) {
            unityAdsFullscreenPresenter?.present(activity)
        }
    }
}
