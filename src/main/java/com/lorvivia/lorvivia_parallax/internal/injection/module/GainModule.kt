/*
 * Provides the billing and ads objects, each created once per application component from the
 * MainApplication instance.
 */
package com.lorvivia.lorvivia_parallax.internal.injection.module

import com.lorvivia.billing.Billing
import com.lorvivia.lorvivia_parallax.MainApplication
import com.lorvivia.lorvivia_parallax.ads.Ads
import com.lorvivia.lorvivia_parallax.internal.injection.PerApplication

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineExceptionHandler

import okhttp3.OkHttpClient

@Module
class GainModule {

    /**
     * Evaluates to false as written, since the literal origin has no tst substring, so Billing
     * receives false.
     */
    private val useTestBilling: Boolean = "origin".contains("tst")

    /**
     * Shares the graph's OkHttpClient and coroutine exception handler.
     */
    @PerApplication
    @Provides
    internal fun provideBilling(
        context: MainApplication,
        okHttpClient: OkHttpClient,
        exHandler: CoroutineExceptionHandler
    ): Billing =
        Billing(context, okHttpClient, exHandler, useTestBilling)

    @PerApplication
    @Provides
    internal fun provideAds(context: MainApplication): Ads = Ads(context, 0)

}
