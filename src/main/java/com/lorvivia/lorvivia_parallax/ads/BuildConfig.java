package com.lorvivia.lorvivia_parallax.ads;

public final class BuildConfig {
    public static final String yandex_ad_rewarded = "YOUR_YANDEX_REWARDED_AD_UNIT_ID";
    public static final String applovin_ad_interstitial = "YOUR_APPLOVIN_INTERSTITIAL_AD_UNIT_ID";
    public static final String applovin_ad_open = "YOUR_APPLOVIN_APP_OPEN_AD_UNIT_ID";
    public static final String applovin_ad_rewarded = "YOUR_APPLOVIN_REWARDED_AD_UNIT_ID";
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.lorvivia.lorvivia_parallax.ads";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "origin";
    public static final String yandex_ad_interstitial = "YOUR_YANDEX_INTERSTITIAL_AD_UNIT_ID";
    public static final String google_ad_interstitial = "YOUR_GOOGLE_INTERSTITIAL_AD_UNIT_ID";
    public static final String google_ad_open = "YOUR_GOOGLE_APP_OPEN_AD_UNIT_ID";
    public static final String google_ad_rewarded = "YOUR_GOOGLE_REWARDED_AD_UNIT_ID";
}
