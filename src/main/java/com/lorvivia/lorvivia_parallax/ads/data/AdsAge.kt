package com.lorvivia.lorvivia_parallax.ads.data

/**
 * Ad units of an age group. The ids are vars: Ads.setAdsIds overwrites them for other mediations.
 * The defaults are the network's sample units.
 */
enum class AdsAge(var interstitialId: String, var rewardedId: String, var appOpenId: String) {
    /** No age asked; content rated T (see Ads.setAgeSettings). */
    NO_AGE_T(
        "ca-app-pub-3940256099942544/1033173712",
        "ca-app-pub-3940256099942544/5224354917",
        "ca-app-pub-3940256099942544/9257395921"
    );

    companion object {
        /** One group serves every stored age. */
        fun from(age: Int): AdsAge = NO_AGE_T
    }
}
