package unnamed

import com.lorvivia.lorvivia_parallax.ads.Ads

/**
 * The user's age for Yandex ad requests; kind 0 is the one Ads uses.
 */
class YandexInterstitialWallCallback(private val ads: Ads, private val kind: Int) : () -> Int {
    override fun invoke(): Int = ads.age
}
