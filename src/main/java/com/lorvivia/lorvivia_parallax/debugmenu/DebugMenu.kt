/*
 * A debug screen whose three buttons each open an ad debugging tool: an in-app activity with
 * consent and mediation details, the AppLovin mediation debugger, and the Yandex debug panel.
 */
package com.lorvivia.lorvivia_parallax.debugmenu

import android.content.Intent
import android.os.Bundle
import com.lorvivia.lorvivia_parallax.ads.Ads
import com.lorvivia.lorvivia_parallax.ads.lib.AppLovinUtils
import com.lorvivia.lorvivia_parallax.ads.lib.YandexUtils
import com.lorvivia.lorvivia_parallax.databinding.ActivityDebugMenuBinding
import com.lorvivia.lorvivia_parallax.internal.preference.Preference
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Ad debugging tools: the mediation info screen and each network's own debugger.
 */
class DebugMenu : DaggerAppCompatActivity() {

    @Inject
    lateinit var ads: Ads

    @Inject
    lateinit var prefs: Preference

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; setContentView attaches the root.
        val binding = ActivityDebugMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.adsMediation.setOnClickListener { startActivity(Intent(this, DebugYandexMediation::class.java)) }
        binding.applovinMediationButton.setOnClickListener { AppLovinUtils.showAppLovinMediationDebugger(this) }
        // The Yandex panel is given the application context, not this activity.
        binding.yandexMediationTestMode.setOnClickListener { YandexUtils.showDebugPanel(applicationContext) }
    }
}
