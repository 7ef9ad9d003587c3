package com.lorvivia.lorvivia_parallax.debugmenu

import android.os.Bundle
import androidx.preference.PreferenceManager
import com.lorvivia.lorvivia_parallax.R
import com.lorvivia.lorvivia_parallax.ads.Ads
import com.lorvivia.lorvivia_parallax.databinding.ActivityAdsMediationInfoBinding
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Shows the ad consents and the mediation in use; a tap on the mediation switches the Yandex ad
 * units to a network's test units.
 */
class DebugYandexMediation : DaggerAppCompatActivity() {

    @Inject
    lateinit var ads: Ads

    private lateinit var binding: ActivityAdsMediationInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdsMediationInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The consent SDK stores the TCF purposes here.
        val consents = PreferenceManager.getDefaultSharedPreferences(this).getString("IABTCF_PurposeConsents", "")
        binding.consents.text = getString(R.string.debug_ads_tcf_purpose_consents, consents)
        binding.mediation.text = getString(R.string.debug_ads_mediation_title, ads.mediation.name)
        binding.mediation.setOnClickListener { selectNetwork(Companion.Network.VK) }
    }

    fun selectNetwork(network: Companion.Network) {
        ads.setYandexAdsTestIds(network.interstitialId, network.rewardedId)
    }

    companion object {
        /** Mediated networks with their Yandex demo ad units. */
        enum class Network(val interstitialId: String, val rewardedId: String) {
            VK("demo-interstitial-mytarget", "demo-rewarded-mytarget")
        }
    }
}
